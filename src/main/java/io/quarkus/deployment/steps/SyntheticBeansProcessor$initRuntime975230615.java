package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] args) {
        // Wraps the two router values into suppliers; the new keys are then read back into the
        // bean map below, so these puts must come first.
        io.quarkus.arc.runtime.ArcRecorder recorder_src_gen = new io.quarkus.arc.runtime.ArcRecorder();
        context.putValue("proxykey135", recorder_src_gen.createSupplier((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey77")));
        context.putValue("proxykey136", recorder_src_gen.createSupplier((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey78")));
        // Maps each synthetic bean identifier to the value an earlier task stored; a key not yet
        // written gives the recorder that key's missing value, so every producing task must run
        // before this one.
        java.util.Map verifiedValue = new java.util.HashMap();
        ((java.util.Map) verifiedValue).put((java.lang.String) "io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", context.getValue("proxykey66"));
        ((java.util.Map) verifiedValue).put((java.lang.String) "io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey61"));
        ((java.util.Map) verifiedValue).put((java.lang.String) "io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey136"));
        ((java.util.Map) verifiedValue).put((java.lang.String) "org_eclipse_microprofile_openapi_OASFilter_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey89"));
        ((java.util.Map) verifiedValue).put((java.lang.String) "io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey63"));
        ((java.util.Map) verifiedValue).put((java.lang.String) "io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey135"));
        ((java.util.Map) verifiedValue).put((java.lang.String) "io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey28"));
        ((java.util.Map) verifiedValue).put((java.lang.String) "java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args"));
        ((java.util.Map) verifiedValue).put((java.lang.String) "io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", context.getValue("proxykey65"));
        ((java.util.Map) verifiedValue).put((java.lang.String) "io_quarkus_oidc_runtime_TenantConfigBean_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey71"));
        ((java.util.Map) verifiedValue).put((java.lang.String) "io_agroal_api_AgroalDataSource_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", context.getValue("proxykey56"));
        ((java.util.Map) verifiedValue).put((java.lang.String) "io_quarkus_oidc_runtime_DefaultTokenIntrospectionUserInfoCache_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey73"));
        // Registers all runtime-init suppliers in one call after the map is complete.
        recorder_src_gen.initRuntimeSupplierBeans((java.util.Map) verifiedValue);
    }

    public java.lang.Object[] $quarkus$createArray() {
        return (java.lang.Object[]) java.lang.reflect.Array.newInstance(java.lang.Object.class, 0x0);
    }

}
