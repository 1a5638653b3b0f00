/*
 * Describes the whole RESTEasy deployment and hands it to the recorder's staticInit with the path
 * "/". Most settings are empty collections or false flags, while the three scanned resource
 * classes and the 34 provider classes are listed by name. The deployment is filled setter by
 * setter and passed only once, at the end, so every setter runs before staticInit. The recorder
 * here holds an empty RuntimeValue, unlike the boot task's recorder, which wraps the HTTP config.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeMap;

public class ResteasyStandaloneBuildStep$staticInit345281060 implements StartupTask {

    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.staticInit");
        deploy_0(context, $quarkus$createArray());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {

        };
    }

    public void deploy_0(final StartupContext context, final Object[] args) {

        // A raw RuntimeValue with no content; nothing in this task sets it.
        final RuntimeValue runtimeValue = new RuntimeValue<>();
        final ResteasyStandaloneRecorder recorder = new ResteasyStandaloneRecorder(runtimeValue);
        final QuarkusResteasyDeployment deployment = new QuarkusResteasyDeployment();
        // Each collection setter gets its own fresh empty instance, so no two settings share one
        // list or map.
        deployment.setLanguageExtensions(new HashMap<>());

        deployment.setResourceClasses(new ArrayList<java.lang.String>());

        deployment.setConstructedDefaultContextObjects(new HashMap<java.lang.String, java.lang.String>());

        deployment.setWiderRequestMatching(false);

        deployment.setDefaultContextObjects(new HashMap<java.lang.Class, java.lang.Object>());

        deployment.setDeploymentSensitiveFactoryEnabled(false);

        // Built-in registration is off; the RESTEasy providers this deployment uses are named one
        // by one in providerClasses below.
        deployment.setRegisterBuiltin(false);

        deployment.setResourceFactories(new ArrayList<>());

        deployment.setUseContainerFormParams(false);

        // A capacity of 3 matches the three names added, so the list never grows.
        final ArrayList<java.lang.String> scannedResourceClasses = new ArrayList<java.lang.String>(
                3);
        scannedResourceClasses.add("org.kie.kogito.trusty.service.common.api.ExecutionsApiV1");
        scannedResourceClasses.add("org.kie.kogito.trusty.service.common.api.ExplainabilityApiV1");
        scannedResourceClasses.add("org.kie.kogito.trusty.service.common.api.DecisionsApiV1");
        // Resources are given as class names only; setActualResourceClasses below gets an empty
        // list of Class objects.
        deployment.setScannedResourceClasses(scannedResourceClasses);
        deployment.setActualResourceClasses(new ArrayList<java.lang.Class>());

        deployment.setJndiResources(new ArrayList<java.lang.String>());

        // These async job values are recorded even though setAsyncJobServiceEnabled(false)
        // follows. The order of these setters does not matter, since the deployment is read only
        // when staticInit receives it.
        deployment.setAsyncJobServiceMaxJobResults(100);

        deployment.setAsyncJobServiceThreadPoolSize(100);

        deployment.setAsyncJobServiceBasePath("/asynch/jobs");

        deployment.setScannedResourceClassesWithBuilder(new HashMap<>());

        deployment.setAsyncJobServiceEnabled(false);

        deployment.setAddCharset(true);

        // A capacity of 34 equals the number of add calls that follow, one per provider, exception
        // mapper, filter or interceptor class name.
        final ArrayList<java.lang.String> providerClasses = new ArrayList<java.lang.String>(
                34);
        // The list keeps the order of these add calls. Because the entries are strings, this task
        // loads none of these classes.
        providerClasses.add("io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyViolationExceptionMapper");
        providerClasses.add("io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver");
        providerClasses.add("io.quarkus.resteasy.runtime.vertx.JsonObjectWriter");
        providerClasses.add("org.jboss.resteasy.plugins.providers.ReactiveStreamProvider");
        providerClasses.add("org.jboss.resteasy.plugins.interceptors.CacheControlFeature");
        providerClasses.add("org.jboss.resteasy.plugins.interceptors.ServerContentEncodingAnnotationFeature");
        providerClasses.add("org.jboss.resteasy.plugins.providers.CompletionStageProvider");
        providerClasses.add("org.jboss.resteasy.plugins.interceptors.ClientContentEncodingAnnotationFeature");
        providerClasses.add("io.quarkus.resteasy.runtime.AuthenticationCompletionExceptionMapper");
        providerClasses.add("org.jboss.resteasy.plugins.providers.jackson.ResteasyJackson2Provider");
        providerClasses.add("org.jboss.resteasy.plugins.providers.jackson.UnrecognizedPropertyExceptionHandler");
        providerClasses.add("io.quarkus.resteasy.common.runtime.jackson.QuarkusJacksonSerializer");
        providerClasses.add("io.quarkus.resteasy.runtime.vertx.JsonArrayReader");
        providerClasses.add("io.quarkus.resteasy.runtime.vertx.JsonObjectReader");
        providerClasses.add("org.jboss.resteasy.plugins.providers.FileProvider");
        providerClasses.add("io.quarkus.resteasy.runtime.ForbiddenExceptionMapper");
        providerClasses.add("io.quarkus.resteasy.runtime.CompositeExceptionMapper");
        providerClasses.add("org.jboss.resteasy.plugins.interceptors.MessageSanitizerContainerResponseFilter");
        providerClasses.add("org.jboss.resteasy.plugins.providers.jackson.PatchMethodFilter");
        providerClasses.add("io.quarkus.resteasy.runtime.AuthenticationRedirectExceptionMapper");
        providerClasses.add("org.jboss.resteasy.plugins.providers.MultiValuedParamConverterProvider");
        providerClasses.add("org.jboss.resteasy.plugins.providers.ByteArrayProvider");
        providerClasses.add("io.quarkus.resteasy.runtime.SecurityContextFilter");
        providerClasses.add("org.jboss.resteasy.plugins.providers.StringTextStar");
        providerClasses.add("io.quarkus.resteasy.runtime.UnauthorizedExceptionMapper");
        providerClasses.add("io.quarkus.resteasy.runtime.vertx.JsonArrayWriter");
        providerClasses.add("io.quarkus.resteasy.runtime.AuthenticationFailedExceptionMapper");
        providerClasses.add("org.jboss.resteasy.plugins.providers.StreamingOutputProvider");
        providerClasses.add("org.jboss.resteasy.plugins.providers.ReaderProvider");
        providerClasses.add("org.jboss.resteasy.plugins.providers.sse.SseEventSinkInterceptor");
        providerClasses.add("org.jboss.resteasy.plugins.providers.DataSourceProvider");
        providerClasses.add("org.jboss.resteasy.plugins.providers.AsyncStreamingOutputProvider");
        providerClasses.add("org.jboss.resteasy.plugins.providers.FileRangeWriter");
        providerClasses.add("org.jboss.resteasy.plugins.providers.InputStreamProvider");
        deployment.setProviderClasses(providerClasses);
        // The injector factory is named by a string, like the providers, and nothing here
        // instantiates it.
        deployment.setInjectorFactoryClass("io.quarkus.resteasy.common.runtime.QuarkusInjectorFactory");
        deployment.setResources(new ArrayList<java.lang.Object>());

        // 300000 is passed through unchanged as the async job service's maximum wait.
        deployment.setAsyncJobServiceMaxWait(300000);

        deployment.setJndiComponentResources(new ArrayList<java.lang.String>());

        deployment.setMediaTypeMappings(new HashMap<>());

        deployment.setUnwrappedExceptions(new ArrayList<>());

        deployment.setActualProviderClasses(new ArrayList<java.lang.Class>());

        deployment.setScannedProviderClasses(new ArrayList<java.lang.String>());

        deployment.setScannedJndiComponentResources(new ArrayList<java.lang.String>());

        deployment.setSecurityEnabled(false);

        // A TreeMap keeps property keys sorted, unlike the HashMaps given to the other map
        // setters.
        deployment.setProperties(new TreeMap<java.lang.String, java.lang.Object>());

        deployment.setProviders(new ArrayList<>());

        // By this point every setter above has run, so staticInit sees the fully described
        // deployment along with the "/" path.
        recorder.staticInit(
                deployment, "/");

    }

}
