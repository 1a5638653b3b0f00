/*
 * Gets the RESTEasy injector factory setup from its recorder and publishes it under "proxykey146".
 * deploy records the step name first, then deploy_0 does the work with an empty argument array.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.common.runtime.ResteasyInjectorFactoryRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ResteasyCommonProcessor$setupResteasyInjection131820800 implements StartupTask {

    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("ResteasyCommonProcessor.setupResteasyInjection");
        deploy_0(context, $quarkus$createArray());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {

        };
    }

    public void deploy_0(final StartupContext context, final Object[] args) {

        final ResteasyInjectorFactoryRecorder recorder = new ResteasyInjectorFactoryRecorder();

        // setup takes no arguments, so the stored value depends on nothing this task reads from
        // the context.
        context.putValue("proxykey146",
                recorder.setup());

    }

}
