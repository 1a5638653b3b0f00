/*
 * Creates the application executor from the thread pool configuration in NORMAL launch mode and
 * stores it under proxykey48, where VertxCoreProcessor.build reads it. It needs the shutdown
 * context, the thread factory under proxykey42, and the context handler that
 * VertxCoreProcessor.createVertxContextHandlers stores under proxykey40. It must therefore run
 * after those are present.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.concurrent.ThreadFactory;

import org.jboss.threads.ContextHandler;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        ExecutorRecorder recorder = new ExecutorRecorder(Config.ThreadPoolConfig);
        context.putValue("proxykey48", recorder.setupRunTime((ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), LaunchMode.valueOf("NORMAL"), (ThreadFactory) context.getValue("proxykey42"), (ContextHandler) context.getValue("proxykey40")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
