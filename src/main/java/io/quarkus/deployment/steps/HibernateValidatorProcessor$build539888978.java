/*
 * Builds the Hibernate Validator factory at startup. deploy names the step on the shared
 * StartupContext and hands an empty argument array to deploy_0. deploy_0 loads the nine
 * explainability API classes to validate, names the two constraint annotations in use, reads the
 * locale and validator build-time config, and stores the recorder's factory result under
 * "proxykey102" for later tasks. Any failure inside deploy_0, checked or not, leaves through
 * rethrow unchanged.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig;
import io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder;
import io.quarkus.runtime.LocalesBuildTimeConfig;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.HashSet;

public class HibernateValidatorProcessor$build539888978 implements StartupTask {

    /**
     * Records the step name on the context before deploy_0 runs, so the name is set while this
     * step's work is in progress.
     */
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("HibernateValidatorProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    /**
     * Returns a new zero-length array on each call.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] {

        };
    }

    public void deploy_0(final StartupContext context, final Object[] args) {
        // Class.forName throws the checked ClassNotFoundException, which deploy cannot declare, so
        // the catch sends every throwable through rethrow instead of wrapping it.
        try {
            final HibernateValidatorRecorder recorder = new HibernateValidatorRecorder();

            final HashSet<Class<?>> classes = new HashSet<Class<?>>();
            // Passing true runs each class's static initializer now. Loading goes through the
            // current thread's context class loader, so that loader must be able to see all nine
            // classes.
            final Class<?> modelIdentifier = Class.forName("org.kie.kogito.explainability.api.ModelIdentifier", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(modelIdentifier);
            final Class<?> limeResult = Class.forName("org.kie.kogito.explainability.api.LIMEExplainabilityResult", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(limeResult);
            final Class<?> counterfactualRequest = Class.forName("org.kie.kogito.explainability.api.CounterfactualExplainabilityRequest", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(counterfactualRequest);
            final Class<?> baseRequest = Class.forName("org.kie.kogito.explainability.api.BaseExplainabilityRequest", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(baseRequest);
            final Class<?> baseResult = Class.forName("org.kie.kogito.explainability.api.BaseExplainabilityResult", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(baseResult);
            final Class<?> counterfactualResult = Class.forName("org.kie.kogito.explainability.api.CounterfactualExplainabilityResult", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(counterfactualResult);
            final Class<?> limeRequest = Class.forName("org.kie.kogito.explainability.api.LIMEExplainabilityRequest", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(limeRequest);
            final Class<?> domainCategorical = Class.forName("org.kie.kogito.explainability.api.CounterfactualDomainCategorical", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(domainCategorical);
            final Class<?> domainRange = Class.forName("org.kie.kogito.explainability.api.CounterfactualDomainRange", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(domainRange);
            // The annotations are given as names, not Class objects, so this task never loads
            // them.
            final HashSet<String> constraintAnnotations = new HashSet<String>();
            constraintAnnotations.add("javax.validation.constraints.NotBlank");
            constraintAnnotations.add("javax.validation.constraints.NotNull");
            final LocalesBuildTimeConfig localesConfig = Config.LocalesBuildTimeConfig;
            final HibernateValidatorBuildTimeConfig validatorConfig = Config.HibernateValidatorBuildTimeConfig;
            // The ShutdownContext must already be stored under its class name by an earlier task.
            // Because of the cast, an object of another type there fails with ClassCastException.
            context.putValue("proxykey102",
                    recorder.initializeValidatorFactory(classes, constraintAnnotations, false, true,
                            (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), localesConfig, validatorConfig));
        } catch (final Throwable t) {
            // T is inferred as RuntimeException at this call, so javac asks for no throws clause,
            // yet the original throwable is what propagates.
            rethrow(t);
        }

    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        // The cast to T is unchecked and erased at run time, so t is thrown as it is and the
        // declared RuntimeException return value is never produced.
        throw (T) t;
    }

}
