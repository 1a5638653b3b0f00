/*
 * Sets up context propagation on the executor stored under "proxykey48". configureRuntime gets
 * that executor together with the shutdown context. Only after that is a managed executor
 * initialized from the same executor and stored under "proxykey63".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build1300494616 implements StartupTask {

    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {

        };
    }

    public void deploy_0(final StartupContext context, final Object[] args) {

        final SmallRyeContextPropagationRecorder recorder = new SmallRyeContextPropagationRecorder();

        // This cast requires the object under "proxykey48" to be an ExecutorService, a stricter
        // type than the Executor the RESTEasy boot task reads from the same key.
        recorder.configureRuntime(
                (ExecutorService) context.getValue("proxykey48"),
                (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"));
        context.putValue("proxykey63",
                recorder.initializeManagedExecutor((ExecutorService) context.getValue("proxykey48")));

    }

}
