/*
 * Registers the shutdown listeners with a recorder built from the shutdown config. A new
 * ShutdownReadinessListener goes first, followed by whatever object an earlier task stored under
 * "proxykey155", which must be stored before this task runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;
import io.quarkus.smallrye.health.runtime.ShutdownReadinessListener;

import java.util.ArrayList;

public class ShutdownListenerBuildStep$setupShutdown1209845420 implements StartupTask {

    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        deploy_0(context, $quarkus$createArray());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {

        };
    }

    public void deploy_0(final StartupContext context, final Object[] args) {

        final ShutdownConfig shutdownConfig = Config.ShutdownConfig;
        final ShutdownRecorder recorder = new ShutdownRecorder(shutdownConfig);
        // A raw ArrayList lets the untyped context value be added without a cast; a capacity of 2
        // matches the two entries.
        final ArrayList listeners = new ArrayList<>(
                2);
        listeners.add(new ShutdownReadinessListener());
        listeners.add(
                context
                        .getValue("proxykey155"));
        recorder.setListeners(listeners);

    }

}
