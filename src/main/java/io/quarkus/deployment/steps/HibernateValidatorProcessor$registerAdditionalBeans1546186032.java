/*
 * Asks the validator recorder for its RESTEasy config support supplier, passing true, and stores
 * the result under "proxykey17" for later tasks. deploy sets the step name first and then runs
 * deploy_0 with an empty argument array.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class HibernateValidatorProcessor$registerAdditionalBeans1546186032 implements StartupTask {

    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("HibernateValidatorProcessor.registerAdditionalBeans");
        deploy_0(context, $quarkus$createArray());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {

        };
    }

    public void deploy_0(final StartupContext context, final Object[] args) {

        final HibernateValidatorRecorder recorder = new HibernateValidatorRecorder();

        context.putValue("proxykey17",
                recorder.resteasyConfigSupportSupplier(true));

    }

}
