/*
 * Builds the OpenAPI recorder from the HTTP runtime configuration and stores two results in the
 * startup context. The automatic security filter supplier goes under proxykey89, where the runtime
 * synthetic-bean step registers it as the OASFilter bean. The OpenAPI handler goes under
 * proxykey91.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

public class SmallRyeOpenApiProcessor$handler839556836 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeOpenApiProcessor.handler");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        HttpConfiguration httpConfiguration = Config.HttpConfiguration;
        RuntimeValue<HttpConfiguration> runtimeConfiguration = new RuntimeValue<>(httpConfiguration);
        OpenApiRecorder recorder = new OpenApiRecorder(runtimeConfiguration);
        // The null goes straight to autoSecurityFilterSupplier, because this step holds no other
        // input for that parameter.
        context.putValue("proxykey89", recorder.autoSecurityFilterSupplier(null));
        context.putValue("proxykey91", recorder.handler(Config.OpenApiRuntimeConfig));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
