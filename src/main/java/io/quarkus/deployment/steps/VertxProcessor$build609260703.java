/*
 * Configures Vert.x with the Supplier under proxykey61, two empty maps, launch mode NORMAL and the
 * shared ShutdownContext. It then starts Vert.x through forceStart and stores the result under
 * proxykey117 for later tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxRecorder;

import java.util.HashMap;
import java.util.function.Supplier;

public class VertxProcessor$build609260703 implements StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.build");
        this.deploy_0(context, this.$quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        {
            VertxRecorder recorder = new VertxRecorder();
            // configureVertx runs before forceStart, and both receive the same Supplier read from
            // proxykey61.
            recorder.configureVertx((Supplier) context.getValue("proxykey61"),
                    new HashMap(), LaunchMode.valueOf("NORMAL"),
                    (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
                    new HashMap());
            context.putValue("proxykey117",
                    recorder.forceStart((Supplier) context.getValue("proxykey61")));
        }

    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
