/*
 * Takes the value returned by detector() on a new VertxCoreRecorder and stores it in the startup
 * context under proxykey50, so later tasks can read it by that key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$ioThreadDetector1463825589 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.ioThreadDetector");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        context.putValue("proxykey50", new VertxCoreRecorder().detector());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
