/*
 * Describes four messaging mediators to the SmallRye Reactive Messaging recorder and stores the
 * resulting context under proxykey131, where the static synthetic-bean step picks it up. Three
 * entries are subscribers on the channels trusty-explainability-result, kogito-tracing-model and
 * kogito-tracing-decision. Each takes a Message whose payload is ingested as String, returns a
 * CompletionStage and acknowledges manually. The fourth publishes a stream of payloads to
 * trusty-explainability-request through a method that returns a Publisher. Every class is loaded
 * by name through the thread context class loader, and any failure is rethrown unchanged.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration;
import io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingRecorder;
import io.smallrye.reactive.messaging.MediatorConfiguration;
import io.smallrye.reactive.messaging.Shape;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.microprofile.reactive.messaging.Acknowledgment;

public class SmallRyeReactiveMessagingProcessor$build1403496486 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeReactiveMessagingProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        try {
            SmallRyeReactiveMessagingRecorder recorder = new SmallRyeReactiveMessagingRecorder();
            // The initial capacity matches the four mediators added below; the list still grows if
            // more are added.
            List mediators = new ArrayList(4);
            // Each QuarkusMediatorConfiguration is filled only through setters and is handed on
            // once it is added to mediators.
            QuarkusMediatorConfiguration resultConsumer = new QuarkusMediatorConfiguration();
            // getIncoming returns a list that is added to in place, so a mediator could list
            // several incoming channels; this one reads only trusty-explainability-result.
            resultConsumer.getIncoming().add("trusty-explainability-result");
            // Loading with initialize set to true and the context class loader resolves the type
            // from the application class path at startup. A missing class throws
            // ClassNotFoundException, which the catch block rethrows.
            resultConsumer.setParameterTypes(new Class<?>[] { Class.forName("org.eclipse.microprofile.reactive.messaging.Message", true, Thread.currentThread().getContextClassLoader()) });
            // Enum constants are restored from their names with valueOf, and a name that matches
            // no constant throws IllegalArgumentException.
            resultConsumer.setShape(Shape.valueOf("SUBSCRIBER"));
            resultConsumer.setProduction(MediatorConfiguration.Production.valueOf("NONE"));
            resultConsumer.setIngestedPayloadType(Class.forName("java.lang.String", true, Thread.currentThread().getContextClassLoader()));
            resultConsumer.setMethodName("handleMessage");
            // MESSAGE consumption, together with the single Message parameter, means handleMessage
            // receives the whole message rather than only its String payload.
            resultConsumer.setConsumption(MediatorConfiguration.Consumption.valueOf("MESSAGE"));
            resultConsumer.setUseBuilderTypes(false);
            resultConsumer.setBlocking(false);
            // The cast to raw Class lets the loaded invoker type reach setInvokerClass without a
            // generic type check.
            resultConsumer.setInvokerClass((Class) Class.forName("org.kie.kogito.trusty.service.common.messaging.incoming.ExplainabilityResultConsumer_SmallRyeMessagingInvoker_handleMessage_0a3202593771bc7690b17ee1bf6da29477fe226e", true, Thread.currentThread().getContextClassLoader()));
            resultConsumer.setBlockingExecutionOrdered(false);
            resultConsumer.setBeanId("3534b193c3c7138938692e04ced476afe3732ec4");
            resultConsumer.setReturnType(Class.forName("java.util.concurrent.CompletionStage", true, Thread.currentThread().getContextClassLoader()));
            // With MANUAL acknowledgment the consumer method acks the Message itself, which fits
            // the full Message parameter and the CompletionStage return type.
            resultConsumer.setAcknowledgment(Acknowledgment.Strategy.valueOf("MANUAL"));
            mediators.add(resultConsumer);
            // This mediator has the same settings as the result consumer apart from its channel,
            // invoker class and bean id.
            QuarkusMediatorConfiguration modelConsumer = new QuarkusMediatorConfiguration();
            modelConsumer.getIncoming().add("kogito-tracing-model");
            modelConsumer.setParameterTypes(new Class<?>[] { Class.forName("org.eclipse.microprofile.reactive.messaging.Message", true, Thread.currentThread().getContextClassLoader()) });
            modelConsumer.setShape(Shape.valueOf("SUBSCRIBER"));
            modelConsumer.setProduction(MediatorConfiguration.Production.valueOf("NONE"));
            modelConsumer.setIngestedPayloadType(Class.forName("java.lang.String", true, Thread.currentThread().getContextClassLoader()));
            modelConsumer.setMethodName("handleMessage");
            modelConsumer.setConsumption(MediatorConfiguration.Consumption.valueOf("MESSAGE"));
            modelConsumer.setUseBuilderTypes(false);
            modelConsumer.setBlocking(false);
            modelConsumer.setInvokerClass((Class) Class.forName("org.kie.kogito.trusty.service.common.messaging.incoming.ModelEventConsumer_SmallRyeMessagingInvoker_handleMessage_0a3202593771bc7690b17ee1bf6da29477fe226e", true, Thread.currentThread().getContextClassLoader()));
            modelConsumer.setBlockingExecutionOrdered(false);
            modelConsumer.setBeanId("1e28149d571bf3b5e4c912edb4e97e92b7b25a87");
            modelConsumer.setReturnType(Class.forName("java.util.concurrent.CompletionStage", true, Thread.currentThread().getContextClassLoader()));
            modelConsumer.setAcknowledgment(Acknowledgment.Strategy.valueOf("MANUAL"));
            mediators.add(modelConsumer);
            // Unlike the three consumers, this mediator sets an outgoing channel, takes no
            // parameters and has no ingested payload type.
            QuarkusMediatorConfiguration requestProducer = new QuarkusMediatorConfiguration();
            requestProducer.setOutgoing("trusty-explainability-request");
            requestProducer.setParameterTypes(new Class<?>[] {});
            requestProducer.setShape(Shape.valueOf("PUBLISHER"));
            // With STREAM_OF_PAYLOAD and the PUBLISHER shape, getEventPublisher is called with no
            // arguments, and each item of its Publisher is sent as a payload.
            requestProducer.setProduction(MediatorConfiguration.Production.valueOf("STREAM_OF_PAYLOAD"));
            requestProducer.setMethodName("getEventPublisher");
            requestProducer.setConsumption(MediatorConfiguration.Consumption.valueOf("NONE"));
            requestProducer.setUseBuilderTypes(false);
            requestProducer.setBlocking(false);
            requestProducer.setInvokerClass((Class) Class.forName("org.kie.kogito.trusty.service.common.messaging.outgoing.ExplainabilityRequestProducer_SmallRyeMessagingInvoker_getEventPublisher_900018c9df90a8fd0913296f1e6ec84b55d4844e", true, Thread.currentThread().getContextClassLoader()));
            requestProducer.setBlockingExecutionOrdered(false);
            requestProducer.setBeanId("5f7226188a0ab485cf6c7173e969c9ecff5f85f3");
            requestProducer.setReturnType(Class.forName("org.reactivestreams.Publisher", true, Thread.currentThread().getContextClassLoader()));
            requestProducer.setAcknowledgment(Acknowledgment.Strategy.valueOf("POST_PROCESSING"));
            mediators.add(requestProducer);
            // This is the third consumer, for kogito-tracing-decision, and it is configured like
            // the other two.
            QuarkusMediatorConfiguration traceConsumer = new QuarkusMediatorConfiguration();
            traceConsumer.getIncoming().add("kogito-tracing-decision");
            traceConsumer.setParameterTypes(new Class<?>[] { Class.forName("org.eclipse.microprofile.reactive.messaging.Message", true, Thread.currentThread().getContextClassLoader()) });
            traceConsumer.setShape(Shape.valueOf("SUBSCRIBER"));
            traceConsumer.setProduction(MediatorConfiguration.Production.valueOf("NONE"));
            traceConsumer.setIngestedPayloadType(Class.forName("java.lang.String", true, Thread.currentThread().getContextClassLoader()));
            traceConsumer.setMethodName("handleMessage");
            traceConsumer.setConsumption(MediatorConfiguration.Consumption.valueOf("MESSAGE"));
            traceConsumer.setUseBuilderTypes(false);
            traceConsumer.setBlocking(false);
            traceConsumer.setInvokerClass((Class) Class.forName("org.kie.kogito.trusty.service.common.messaging.incoming.TraceEventConsumer_SmallRyeMessagingInvoker_handleMessage_0a3202593771bc7690b17ee1bf6da29477fe226e", true, Thread.currentThread().getContextClassLoader()));
            traceConsumer.setBlockingExecutionOrdered(false);
            traceConsumer.setBeanId("3c659b624b31ba419007b1f6e9a5eb804811a908");
            traceConsumer.setReturnType(Class.forName("java.util.concurrent.CompletionStage", true, Thread.currentThread().getContextClassLoader()));
            traceConsumer.setAcknowledgment(Acknowledgment.Strategy.valueOf("MANUAL"));
            mediators.add(traceConsumer);
            // No workers, emitters or channels are declared, so these three lists reach
            // createContext empty.
            List workers = new ArrayList();
            List emitters = new ArrayList();
            List channels = new ArrayList();
            // SyntheticBeansProcessor.initStatic reads proxykey131 to register the
            // SmallRyeReactiveMessagingContext bean, so this task has to run before that one.
            context.putValue("proxykey131", recorder.createContext(mediators, workers, emitters, channels));
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves unwrapped through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * The array is always empty, and deploy_0 receives it as args without reading it.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
