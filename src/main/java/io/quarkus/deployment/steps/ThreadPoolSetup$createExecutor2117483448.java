package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] args) {
        // Thread pool settings come from the generated runtime config.
        io.quarkus.runtime.ExecutorRecorder recorder_src_gen = new io.quarkus.runtime.ExecutorRecorder((io.quarkus.runtime.ThreadPoolConfig) io.quarkus.runtime.generated.Config.ThreadPoolConfig);
        // Needs the shutdown context plus the thread factory and context handler stored by earlier
        // tasks; the executor stored under "proxykey48" is then used by the Vert.x build step.
        context.putValue("proxykey48", recorder_src_gen.setupRunTime((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), (io.quarkus.runtime.LaunchMode) java.lang.Enum.valueOf(io.quarkus.runtime.LaunchMode.class, (java.lang.String) "NORMAL"), (java.util.concurrent.ThreadFactory) context.getValue("proxykey42"), (org.jboss.threads.ContextHandler) context.getValue("proxykey40")));
    }

    public java.lang.Object[] $quarkus$createArray() {
        return (java.lang.Object[]) java.lang.reflect.Array.newInstance(java.lang.Object.class, 0x0);
    }

}
