/*
 * Stores each decision event and sends the LIME request built from it. Before storing, the data is
 * changed in place to add serviceUrl, so the stored decision keeps that value for later
 * counterfactual requests.
 */
package org.kie.kogito.trusty.service.common.messaging.incoming;

import java.util.concurrent.CompletionStage;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.eclipse.microprofile.reactive.messaging.Incoming;
import org.eclipse.microprofile.reactive.messaging.Message;
import org.kie.kogito.trusty.service.common.messaging.outgoing.ExplainabilityRequestProducer;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

@ApplicationScoped
public class TraceEventConsumer extends BaseEventConsumer {

    @Inject
    ExplainabilityRequestProducer producer;

    @Incoming("kogito-tracing-decision")
    public CompletionStage<Void> handleMessage(Message<String> message) {
        return consume(message);
    }

    @Override
    void handle(JsonNode event, ObjectNode data) {
        // The event's source is the URL of the decision service that made the decision.
        data.put("serviceUrl", event.path("source").asText(null));
        // storeDecision's transaction ends before sendEvent runs, so a decision that fails is
        // neither stored nor sent.
        producer.sendEvent(service.storeDecision(data));
    }
}
