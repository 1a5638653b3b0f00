/*
 * Wraps explainability requests in CloudEvents JSON strings and pushes them into one processor,
 * which is published on the outgoing channel. Event workers and REST threads both call sendEvent,
 * and serialized() makes their concurrent onNext calls arrive one at a time.
 */
package org.kie.kogito.trusty.service.common.messaging.outgoing;

import java.util.UUID;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.eclipse.microprofile.reactive.messaging.Outgoing;
import org.kie.kogito.explainability.api.BaseExplainabilityRequest;
import org.reactivestreams.Publisher;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import io.smallrye.mutiny.operators.multi.processors.SerializedProcessor;
import io.smallrye.mutiny.operators.multi.processors.UnicastProcessor;

/**
 * Sends explainability requests as CloudEvents; requests sent before the channel is connected wait
 * in the processor's queue.
 */
@ApplicationScoped
public class ExplainabilityRequestProducer {

    /**
     * A unicast processor serves one subscriber, the outgoing channel.
     */
    private final SerializedProcessor<String, String> events = UnicastProcessor.<String> create().serialized();

    @Inject
    ObjectMapper mapper;

    @Outgoing("trusty-explainability-request")
    public Publisher<String> getEventPublisher() {
        return events;
    }

    public void sendEvent(BaseExplainabilityRequest request) {
        // source is "/executions/" plus the executionId, for example "/executions/e1", and each
        // event gets a new random id.
        ObjectNode event = mapper.createObjectNode()
                .put("specversion", "1.0")
                .put("id", UUID.randomUUID().toString())
                .put("source", "/executions/" + request.executionId)
                .put("type", "ExplainabilityRequest");
        // data holds the request's JSON, including the "type" property that Jackson writes from
        // the subtype name.
        event.set("data", mapper.valueToTree(request));
        events.onNext(event.toString());
    }
}
