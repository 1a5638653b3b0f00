/*
 * Builds a request body handler from the HTTP build-time and runtime configuration and stores it
 * in the startup context under key proxykey75 so that later startup tasks can read it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

public class VertxHttpProcessor$bodyHandler1176441513 implements StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
        // deploy_0 ignores its parameter array, which is always empty here.
        this.deploy_0(context, this.$quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        HttpBuildTimeConfig config = Config.HttpBuildTimeConfig;
        HttpConfiguration configuration = Config.HttpConfiguration;
        // The runtime configuration is wrapped in a RuntimeValue because the recorder constructor
        // takes it in that form.
        VertxHttpRecorder recorder = new VertxHttpRecorder(config, new RuntimeValue(configuration));
        context.putValue("proxykey75", recorder.createBodyHandler());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
