/*
 * Creates the main router from the Supplier under proxykey61 and stores it under proxykey77. It
 * then wraps that router as a Mutiny router stored under proxykey78. initializeRouter and
 * finalizeRouter read these keys, so this task must run before both.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.function.Supplier;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        this.deploy_0(context, this.$quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        HttpBuildTimeConfig config = Config.HttpBuildTimeConfig;
        HttpConfiguration configuration = Config.HttpConfiguration;
        VertxHttpRecorder recorder = new VertxHttpRecorder(config, new RuntimeValue(configuration));
        context.putValue("proxykey77",
                recorder.initializeRouter((Supplier) context.getValue("proxykey61")));
        // This reads proxykey77 back from the context, so it depends on the put just above running
        // first.
        context.putValue("proxykey78", recorder.createMutinyRouter((RuntimeValue) context
                .getValue("proxykey77")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
