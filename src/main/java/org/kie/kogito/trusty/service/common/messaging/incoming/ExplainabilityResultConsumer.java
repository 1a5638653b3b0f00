/*
 * Stores explainability results that arrive on the result channel. Each event's data is read as a
 * LIME or a counterfactual result by its "type" and handed to AuditService.storeResult.
 */
package org.kie.kogito.trusty.service.common.messaging.incoming;

import java.util.concurrent.CompletionStage;

import javax.enterprise.context.ApplicationScoped;

import org.eclipse.microprofile.reactive.messaging.Incoming;
import org.eclipse.microprofile.reactive.messaging.Message;
import org.kie.kogito.explainability.api.BaseExplainabilityResult;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

@ApplicationScoped
public class ExplainabilityResultConsumer extends BaseEventConsumer {

    @Incoming("trusty-explainability-result")
    public CompletionStage<Void> handleMessage(Message<String> message) {
        return consume(message);
    }

    @Override
    void handle(JsonNode event, ObjectNode data) throws JsonProcessingException {
        // Data with an unknown type, a failed validation or an unknown counterfactualId throws
        // here, and consume then logs the message and drops it.
        service.storeResult(mapper.treeToValue(data, BaseExplainabilityResult.class));
    }
}
