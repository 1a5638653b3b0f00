package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SmallRyeReactiveMessagingProcessor$build1403496486 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeReactiveMessagingProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    /**
     * Builds one mediator configuration per messaging method and hands the list to the recorder;
     * the result under "proxykey131" backs the messaging context bean in the static synthetic-bean
     * step.
     */
    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] args) {
        try {
            io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingRecorder recorder_src_gen = new io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingRecorder();
            // Initial capacity 4 matches the four mediators added below.
            java.util.List verifiedValue = new java.util.ArrayList((int) 0x4);
            io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration smallrye_reactive_messaging_MediatorConfiguration_Object = new io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration();
            ((java.util.Collection) smallrye_reactive_messaging_MediatorConfiguration_Object.getIncoming()).add((java.lang.String) "trusty-explainability-result");
            // Class lookups use the thread context class loader, so a class missing from it fails
            // with ClassNotFoundException, which the catch below rethrows unchecked.
            smallrye_reactive_messaging_MediatorConfiguration_Object.setParameterTypes((java.lang.Class<?>[]) new java.lang.Class[]{ java.lang.Class.forName("org.eclipse.microprofile.reactive.messaging.Message", true, java.lang.Thread.currentThread().getContextClassLoader()) });
            smallrye_reactive_messaging_MediatorConfiguration_Object.setShape((io.smallrye.reactive.messaging.Shape) java.lang.Enum.valueOf(io.smallrye.reactive.messaging.Shape.class, (java.lang.String) "SUBSCRIBER"));
            smallrye_reactive_messaging_MediatorConfiguration_Object.setProduction((io.smallrye.reactive.messaging.MediatorConfiguration.Production) java.lang.Enum.valueOf(io.smallrye.reactive.messaging.MediatorConfiguration.Production.class, (java.lang.String) "NONE"));
            smallrye_reactive_messaging_MediatorConfiguration_Object.setIngestedPayloadType(java.lang.Class.forName("java.lang.String", true, java.lang.Thread.currentThread().getContextClassLoader()));
            smallrye_reactive_messaging_MediatorConfiguration_Object.setMethodName((java.lang.String) "handleMessage");
            smallrye_reactive_messaging_MediatorConfiguration_Object.setConsumption((io.smallrye.reactive.messaging.MediatorConfiguration.Consumption) java.lang.Enum.valueOf(io.smallrye.reactive.messaging.MediatorConfiguration.Consumption.class, (java.lang.String) "MESSAGE"));
            smallrye_reactive_messaging_MediatorConfiguration_Object.setUseBuilderTypes(false);
            smallrye_reactive_messaging_MediatorConfiguration_Object.setBlocking(false);
            // The invoker class name must match the generated invoker exactly, hash suffix
            // included, or the lookup fails at startup.
            smallrye_reactive_messaging_MediatorConfiguration_Object.setInvokerClass((java.lang.Class) java.lang.Class.forName("org.kie.kogito.trusty.service.common.messaging.incoming.ExplainabilityResultConsumer_SmallRyeMessagingInvoker_handleMessage_0a3202593771bc7690b17ee1bf6da29477fe226e", true, java.lang.Thread.currentThread().getContextClassLoader()));
            smallrye_reactive_messaging_MediatorConfiguration_Object.setBlockingExecutionOrdered(false);
            smallrye_reactive_messaging_MediatorConfiguration_Object.setBeanId((java.lang.String) "3534b193c3c7138938692e04ced476afe3732ec4");
            smallrye_reactive_messaging_MediatorConfiguration_Object.setReturnType(java.lang.Class.forName("java.util.concurrent.CompletionStage", true, java.lang.Thread.currentThread().getContextClassLoader()));
            // MANUAL acknowledgment means the framework does not ack on its own; the consumer
            // method must ack or nack each Message.
            smallrye_reactive_messaging_MediatorConfiguration_Object.setAcknowledgment((org.eclipse.microprofile.reactive.messaging.Acknowledgment.Strategy) java.lang.Enum.valueOf(org.eclipse.microprofile.reactive.messaging.Acknowledgment.Strategy.class, (java.lang.String) "MANUAL"));
            ((java.util.Collection) verifiedValue).add((io.smallrye.reactive.messaging.MediatorConfiguration) smallrye_reactive_messaging_MediatorConfiguration_Object);
            io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration smallrye_reactive_messaging_MediatorConfiguration_Object_1 = new io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration();
            ((java.util.Collection) smallrye_reactive_messaging_MediatorConfiguration_Object_1.getIncoming()).add((java.lang.String) "kogito-tracing-model");
            smallrye_reactive_messaging_MediatorConfiguration_Object_1.setParameterTypes((java.lang.Class<?>[]) new java.lang.Class[]{ java.lang.Class.forName("org.eclipse.microprofile.reactive.messaging.Message", true, java.lang.Thread.currentThread().getContextClassLoader()) });
            smallrye_reactive_messaging_MediatorConfiguration_Object_1.setShape((io.smallrye.reactive.messaging.Shape) java.lang.Enum.valueOf(io.smallrye.reactive.messaging.Shape.class, (java.lang.String) "SUBSCRIBER"));
            smallrye_reactive_messaging_MediatorConfiguration_Object_1.setProduction((io.smallrye.reactive.messaging.MediatorConfiguration.Production) java.lang.Enum.valueOf(io.smallrye.reactive.messaging.MediatorConfiguration.Production.class, (java.lang.String) "NONE"));
            smallrye_reactive_messaging_MediatorConfiguration_Object_1.setIngestedPayloadType(java.lang.Class.forName("java.lang.String", true, java.lang.Thread.currentThread().getContextClassLoader()));
            smallrye_reactive_messaging_MediatorConfiguration_Object_1.setMethodName((java.lang.String) "handleMessage");
            smallrye_reactive_messaging_MediatorConfiguration_Object_1.setConsumption((io.smallrye.reactive.messaging.MediatorConfiguration.Consumption) java.lang.Enum.valueOf(io.smallrye.reactive.messaging.MediatorConfiguration.Consumption.class, (java.lang.String) "MESSAGE"));
            smallrye_reactive_messaging_MediatorConfiguration_Object_1.setUseBuilderTypes(false);
            smallrye_reactive_messaging_MediatorConfiguration_Object_1.setBlocking(false);
            smallrye_reactive_messaging_MediatorConfiguration_Object_1.setInvokerClass((java.lang.Class) java.lang.Class.forName("org.kie.kogito.trusty.service.common.messaging.incoming.ModelEventConsumer_SmallRyeMessagingInvoker_handleMessage_0a3202593771bc7690b17ee1bf6da29477fe226e", true, java.lang.Thread.currentThread().getContextClassLoader()));
            smallrye_reactive_messaging_MediatorConfiguration_Object_1.setBlockingExecutionOrdered(false);
            smallrye_reactive_messaging_MediatorConfiguration_Object_1.setBeanId((java.lang.String) "1e28149d571bf3b5e4c912edb4e97e92b7b25a87");
            smallrye_reactive_messaging_MediatorConfiguration_Object_1.setReturnType(java.lang.Class.forName("java.util.concurrent.CompletionStage", true, java.lang.Thread.currentThread().getContextClassLoader()));
            smallrye_reactive_messaging_MediatorConfiguration_Object_1.setAcknowledgment((org.eclipse.microprofile.reactive.messaging.Acknowledgment.Strategy) java.lang.Enum.valueOf(org.eclipse.microprofile.reactive.messaging.Acknowledgment.Strategy.class, (java.lang.String) "MANUAL"));
            ((java.util.Collection) verifiedValue).add((io.smallrye.reactive.messaging.MediatorConfiguration) smallrye_reactive_messaging_MediatorConfiguration_Object_1);
            io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration smallrye_reactive_messaging_MediatorConfiguration_Object_2 = new io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration();
            // The producer has no incoming channel and no parameters; it feeds the outgoing
            // channel with a stream of payloads returned as a Publisher.
            smallrye_reactive_messaging_MediatorConfiguration_Object_2.setOutgoing((java.lang.String) "trusty-explainability-request");
            smallrye_reactive_messaging_MediatorConfiguration_Object_2.setParameterTypes((java.lang.Class<?>[]) new java.lang.Class[]{  });
            smallrye_reactive_messaging_MediatorConfiguration_Object_2.setShape((io.smallrye.reactive.messaging.Shape) java.lang.Enum.valueOf(io.smallrye.reactive.messaging.Shape.class, (java.lang.String) "PUBLISHER"));
            smallrye_reactive_messaging_MediatorConfiguration_Object_2.setProduction((io.smallrye.reactive.messaging.MediatorConfiguration.Production) java.lang.Enum.valueOf(io.smallrye.reactive.messaging.MediatorConfiguration.Production.class, (java.lang.String) "STREAM_OF_PAYLOAD"));
            smallrye_reactive_messaging_MediatorConfiguration_Object_2.setMethodName((java.lang.String) "getEventPublisher");
            smallrye_reactive_messaging_MediatorConfiguration_Object_2.setConsumption((io.smallrye.reactive.messaging.MediatorConfiguration.Consumption) java.lang.Enum.valueOf(io.smallrye.reactive.messaging.MediatorConfiguration.Consumption.class, (java.lang.String) "NONE"));
            smallrye_reactive_messaging_MediatorConfiguration_Object_2.setUseBuilderTypes(false);
            smallrye_reactive_messaging_MediatorConfiguration_Object_2.setBlocking(false);
            smallrye_reactive_messaging_MediatorConfiguration_Object_2.setInvokerClass((java.lang.Class) java.lang.Class.forName("org.kie.kogito.trusty.service.common.messaging.outgoing.ExplainabilityRequestProducer_SmallRyeMessagingInvoker_getEventPublisher_900018c9df90a8fd0913296f1e6ec84b55d4844e", true, java.lang.Thread.currentThread().getContextClassLoader()));
            smallrye_reactive_messaging_MediatorConfiguration_Object_2.setBlockingExecutionOrdered(false);
            smallrye_reactive_messaging_MediatorConfiguration_Object_2.setBeanId((java.lang.String) "5f7226188a0ab485cf6c7173e969c9ecff5f85f3");
            smallrye_reactive_messaging_MediatorConfiguration_Object_2.setReturnType(java.lang.Class.forName("org.reactivestreams.Publisher", true, java.lang.Thread.currentThread().getContextClassLoader()));
            // POST_PROCESSING acknowledgment is used for this producer, unlike the MANUAL
            // consumers above.
            smallrye_reactive_messaging_MediatorConfiguration_Object_2.setAcknowledgment((org.eclipse.microprofile.reactive.messaging.Acknowledgment.Strategy) java.lang.Enum.valueOf(org.eclipse.microprofile.reactive.messaging.Acknowledgment.Strategy.class, (java.lang.String) "POST_PROCESSING"));
            ((java.util.Collection) verifiedValue).add((io.smallrye.reactive.messaging.MediatorConfiguration) smallrye_reactive_messaging_MediatorConfiguration_Object_2);
            io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration smallrye_reactive_messaging_MediatorConfiguration_Object_3 = new io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration();
            ((java.util.Collection) smallrye_reactive_messaging_MediatorConfiguration_Object_3.getIncoming()).add((java.lang.String) "kogito-tracing-decision");
            smallrye_reactive_messaging_MediatorConfiguration_Object_3.setParameterTypes((java.lang.Class<?>[]) new java.lang.Class[]{ java.lang.Class.forName("org.eclipse.microprofile.reactive.messaging.Message", true, java.lang.Thread.currentThread().getContextClassLoader()) });
            smallrye_reactive_messaging_MediatorConfiguration_Object_3.setShape((io.smallrye.reactive.messaging.Shape) java.lang.Enum.valueOf(io.smallrye.reactive.messaging.Shape.class, (java.lang.String) "SUBSCRIBER"));
            smallrye_reactive_messaging_MediatorConfiguration_Object_3.setProduction((io.smallrye.reactive.messaging.MediatorConfiguration.Production) java.lang.Enum.valueOf(io.smallrye.reactive.messaging.MediatorConfiguration.Production.class, (java.lang.String) "NONE"));
            smallrye_reactive_messaging_MediatorConfiguration_Object_3.setIngestedPayloadType(java.lang.Class.forName("java.lang.String", true, java.lang.Thread.currentThread().getContextClassLoader()));
            smallrye_reactive_messaging_MediatorConfiguration_Object_3.setMethodName((java.lang.String) "handleMessage");
            smallrye_reactive_messaging_MediatorConfiguration_Object_3.setConsumption((io.smallrye.reactive.messaging.MediatorConfiguration.Consumption) java.lang.Enum.valueOf(io.smallrye.reactive.messaging.MediatorConfiguration.Consumption.class, (java.lang.String) "MESSAGE"));
            smallrye_reactive_messaging_MediatorConfiguration_Object_3.setUseBuilderTypes(false);
            smallrye_reactive_messaging_MediatorConfiguration_Object_3.setBlocking(false);
            smallrye_reactive_messaging_MediatorConfiguration_Object_3.setInvokerClass((java.lang.Class) java.lang.Class.forName("org.kie.kogito.trusty.service.common.messaging.incoming.TraceEventConsumer_SmallRyeMessagingInvoker_handleMessage_0a3202593771bc7690b17ee1bf6da29477fe226e", true, java.lang.Thread.currentThread().getContextClassLoader()));
            smallrye_reactive_messaging_MediatorConfiguration_Object_3.setBlockingExecutionOrdered(false);
            smallrye_reactive_messaging_MediatorConfiguration_Object_3.setBeanId((java.lang.String) "3c659b624b31ba419007b1f6e9a5eb804811a908");
            smallrye_reactive_messaging_MediatorConfiguration_Object_3.setReturnType(java.lang.Class.forName("java.util.concurrent.CompletionStage", true, java.lang.Thread.currentThread().getContextClassLoader()));
            smallrye_reactive_messaging_MediatorConfiguration_Object_3.setAcknowledgment((org.eclipse.microprofile.reactive.messaging.Acknowledgment.Strategy) java.lang.Enum.valueOf(org.eclipse.microprofile.reactive.messaging.Acknowledgment.Strategy.class, (java.lang.String) "MANUAL"));
            ((java.util.Collection) verifiedValue).add((io.smallrye.reactive.messaging.MediatorConfiguration) smallrye_reactive_messaging_MediatorConfiguration_Object_3);
            // The three remaining lists stay empty; the recorder receives them as empty input.
            java.util.List verifiedValue_2 = new java.util.ArrayList();
            java.util.List verifiedValue_3 = new java.util.ArrayList();
            java.util.List verifiedValue_4 = new java.util.ArrayList();
            // Stored under "proxykey131" for the static synthetic-bean step, which must run after
            // this one.
            context.putValue("proxykey131", recorder_src_gen.createContext((java.util.List) verifiedValue, (java.util.List) verifiedValue_2, (java.util.List) verifiedValue_3, (java.util.List) verifiedValue_4));
        } catch (Throwable undeclared$) {
            // Any throwable, checked or not, leaves unwrapped through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    public java.lang.Object[] $quarkus$createArray() {
        return (java.lang.Object[]) java.lang.reflect.Array.newInstance(java.lang.Object.class, 0x0);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
