/*
 * Stores each model event's data through AuditService under "namespace:name". A later model with
 * the same namespace and name replaces the earlier one.
 */
package org.kie.kogito.trusty.service.common.messaging.incoming;

import java.util.concurrent.CompletionStage;

import javax.enterprise.context.ApplicationScoped;

import org.eclipse.microprofile.reactive.messaging.Incoming;
import org.eclipse.microprofile.reactive.messaging.Message;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

@ApplicationScoped
public class ModelEventConsumer extends BaseEventConsumer {

    @Incoming("kogito-tracing-model")
    public CompletionStage<Void> handleMessage(Message<String> message) {
        return consume(message);
    }

    @Override
    void handle(JsonNode event, ObjectNode data) {
        service.storeModel(data);
    }
}
