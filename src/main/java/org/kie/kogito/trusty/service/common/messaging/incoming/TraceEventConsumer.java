package org.kie.kogito.trusty.service.common.messaging.incoming;

import java.util.concurrent.CompletionStage;

import javax.enterprise.context.ApplicationScoped;

import org.eclipse.microprofile.reactive.messaging.Incoming;
import org.eclipse.microprofile.reactive.messaging.Message;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

@ApplicationScoped
public class TraceEventConsumer extends BaseEventConsumer {

    @Incoming("kogito-tracing-decision")
    public CompletionStage<Void> handleMessage(Message<String> message) {
        return consume(message);
    }

    @Override
    void handle(JsonNode event, ObjectNode data) {
        // The event's source is the URL of the decision service that made the decision.
        data.put("serviceUrl", event.path("source").asText(null));
        service.storeDecision(data);
    }
}
