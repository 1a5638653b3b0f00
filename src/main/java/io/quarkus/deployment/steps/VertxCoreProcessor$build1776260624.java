package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxCoreProcessor$build1776260624 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] args) {
        io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder_src_gen = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        // Vert.x is configured with the executor from "proxykey48", so the thread pool task must
        // run first; the instance is stored as "proxykey61".
        context.putValue("proxykey61", recorder_src_gen.configureVertx((io.quarkus.vertx.core.runtime.config.VertxConfiguration) io.quarkus.runtime.generated.Config.VertxConfiguration, (io.quarkus.runtime.LaunchMode) java.lang.Enum.valueOf(io.quarkus.runtime.LaunchMode.class, (java.lang.String) "NORMAL"), (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), new java.util.ArrayList(), (java.util.concurrent.ExecutorService) context.getValue("proxykey48")));
        // The main and boss suppliers become the two EventLoopGroup synthetic beans in the runtime
        // step.
        context.putValue("proxykey65", recorder_src_gen.mainSupplier());
        context.putValue("proxykey66", recorder_src_gen.bossSupplier());
    }

    public java.lang.Object[] $quarkus$createArray() {
        return (java.lang.Object[]) java.lang.reflect.Array.newInstance(java.lang.Object.class, 0x0);
    }

}
