/*
 * Boots the RESTEasy request handler on Vert.x at run time. It wraps the HTTP config for the
 * recorder and builds the handler from the Vert.x supplier under "proxykey61" and the executor
 * under "proxykey48". It stores the handler as "proxykey151", then starts the recorder with the
 * shutdown context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.ResteasyVertxConfig;
import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

public class ResteasyStandaloneBuildStep$boot1866225954 implements StartupTask {

    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.boot");
        deploy_0(context, $quarkus$createArray());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {

        };
    }

    public void deploy_0(final StartupContext context, final Object[] args) {

        // A RuntimeValue holding the live HTTP config; the static-init task builds its recorder
        // with an empty RuntimeValue instead.
        final RuntimeValue<HttpConfiguration> httpConfiguration = new RuntimeValue<HttpConfiguration>(
                Config.HttpConfiguration);
        final ResteasyStandaloneRecorder recorder = new ResteasyStandaloneRecorder(httpConfiguration);
        final ResteasyVertxConfig vertxConfig = new ResteasyVertxConfig();
        // The handler receives 8191 as its response buffer size through this config object.
        vertxConfig.responseBufferSize = 8191;
        // The context-propagation task casts the object under "proxykey48" to ExecutorService,
        // while this task casts it to Executor. The stored object must be an ExecutorService for
        // both casts to work.
        context.putValue("proxykey151",
                recorder.vertxRequestHandler(
                        (Supplier) context.getValue("proxykey61"),
                        (Executor) context.getValue("proxykey48"),
                        vertxConfig));

        // start is called only after the handler has been stored, so the context already holds
        // "proxykey151" at that point.
        recorder.start((ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
                false);

    }

}
