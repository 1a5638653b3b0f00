/*
 * Configures Vert.x in NORMAL launch mode from its configuration, the shutdown context, an empty
 * list and the executor that ThreadPoolSetup.createExecutor stored under proxykey48. The result
 * goes under proxykey61, and the main and boss suppliers go under proxykey65 and proxykey66. The
 * runtime synthetic-bean step registers all three as beans, so it must run after this task.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

public class VertxCoreProcessor$build1776260624 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        VertxCoreRecorder recorder = new VertxCoreRecorder();
        context.putValue("proxykey61", recorder.configureVertx(Config.VertxConfiguration, LaunchMode.valueOf("NORMAL"), (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), new ArrayList(), (ExecutorService) context.getValue("proxykey48")));
        context.putValue("proxykey65", recorder.mainSupplier());
        context.putValue("proxykey66", recorder.bossSupplier());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
