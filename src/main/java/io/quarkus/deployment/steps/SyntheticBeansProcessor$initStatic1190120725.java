package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] args) {
        // Same pattern as the runtime step, but for beans created at static init.
        io.quarkus.arc.runtime.ArcRecorder recorder_src_gen = new io.quarkus.arc.runtime.ArcRecorder();
        // "proxykey133" is created here and used as the data source health support bean below, so
        // it must be put before the map is built.
        context.putValue("proxykey133", recorder_src_gen.createSupplier((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey21")));
        java.util.Map verifiedValue = new java.util.HashMap();
        ((java.util.Map) verifiedValue).put((java.lang.String) "io_quarkus_smallrye_reactivemessaging_runtime_SmallRyeReactiveMessagingRecorder$SmallRyeReactiveMessagingContext_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey131"));
        ((java.util.Map) verifiedValue).put((java.lang.String) "org_hibernate_SessionFactory_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", context.getValue("proxykey84"));
        ((java.util.Map) verifiedValue).put((java.lang.String) "io_quarkus_hibernate_orm_runtime_JPAConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey82"));
        ((java.util.Map) verifiedValue).put((java.lang.String) "org_hibernate_Session_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", context.getValue("proxykey87"));
        ((java.util.Map) verifiedValue).put((java.lang.String) "io_quarkus_hibernate_validator_runtime_jaxrs_ResteasyConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey17"));
        ((java.util.Map) verifiedValue).put((java.lang.String) "io_quarkus_agroal_runtime_DataSourceSupport_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey53"));
        ((java.util.Map) verifiedValue).put((java.lang.String) "io_quarkus_datasource_runtime_DataSourcesHealthSupport_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey133"));
        // Static-init supplier beans are registered together; "proxykey131" must already exist
        // from the messaging build step.
        recorder_src_gen.initStaticSupplierBeans((java.util.Map) verifiedValue);
    }

    public java.lang.Object[] $quarkus$createArray() {
        return (java.lang.Object[]) java.lang.reflect.Array.newInstance(java.lang.Object.class, 0x0);
    }

}
