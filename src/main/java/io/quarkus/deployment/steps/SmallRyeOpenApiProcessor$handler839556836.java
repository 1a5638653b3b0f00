package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SmallRyeOpenApiProcessor$handler839556836 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeOpenApiProcessor.handler");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] args) {
        // Runtime HTTP configuration is read from the generated config holder and wrapped in a
        // RuntimeValue, the form the recorder's constructor takes.
        io.quarkus.vertx.http.runtime.HttpConfiguration verifiedValue = (io.quarkus.vertx.http.runtime.HttpConfiguration) io.quarkus.runtime.generated.Config.HttpConfiguration;
        io.quarkus.runtime.RuntimeValue verifiedValue_1 = (io.quarkus.runtime.RuntimeValue) new io.quarkus.runtime.RuntimeValue((io.quarkus.vertx.http.runtime.HttpConfiguration) verifiedValue);
        io.quarkus.smallrye.openapi.runtime.OpenApiRecorder recorder_src_gen = new io.quarkus.smallrye.openapi.runtime.OpenApiRecorder((io.quarkus.runtime.RuntimeValue) verifiedValue_1);
        // The filter supplier is stored under "proxykey89", which the runtime synthetic-bean step
        // reads as the OASFilter bean, so this task must run first.
        context.putValue("proxykey89", recorder_src_gen.autoSecurityFilterSupplier(null));
        // "proxykey91" is only written here; any step that reads the handler depends on this task
        // having run.
        context.putValue("proxykey91", recorder_src_gen.handler(io.quarkus.runtime.generated.Config.OpenApiRuntimeConfig));
    }

    public java.lang.Object[] $quarkus$createArray() {
        return (java.lang.Object[]) java.lang.reflect.Array.newInstance(java.lang.Object.class, 0x0);
    }

}
