package org.kie.kogito.trusty.service.common.messaging.incoming;

import java.util.concurrent.CompletionStage;

import javax.inject.Inject;

import org.eclipse.microprofile.context.ManagedExecutor;
import org.eclipse.microprofile.reactive.messaging.Message;
import org.jboss.logging.Logger;
import org.kie.kogito.trusty.service.common.AuditService;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * Reads a CloudEvent, hands its data to {@link #handle} on a worker thread and acks the message,
 * also when it could not be read or stored: such a message is logged and dropped.
 */
abstract class BaseEventConsumer {

    private static final Logger LOG = Logger.getLogger(BaseEventConsumer.class);

    @Inject
    ObjectMapper mapper;

    @Inject
    ManagedExecutor executor;

    @Inject
    AuditService service;

    CompletionStage<Void> consume(Message<String> message) {
        // Storing uses blocking JPA calls, so it runs on a worker thread.
        return executor.runAsync(() -> {
            try {
                JsonNode event = mapper.readTree(message.getPayload());
                JsonNode data = event.path("data");
                // The cast below relies on this check.
                if (!data.isObject()) {
                    throw new IllegalArgumentException("the event has no data object");
                }
                handle(event, (ObjectNode) data);
            } catch (Exception e) {
                LOG.errorf("Dropped a message that could not be stored (%s): %s", e.getMessage(), message.getPayload());
            }
        }).thenCompose(ignored -> message.ack());
    }

    abstract void handle(JsonNode event, ObjectNode data) throws Exception;
}
