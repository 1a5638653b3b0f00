/*
 * Feeds events into in-memory messaging channels and checks how the audit service reacts, either
 * through what it has stored or through the explainability requests captured in an outbound sink.
 * Consumers run asynchronously, so each check waits with Awaitility until the expected state
 * appears before asserting. The sink is fetched again and cleared before each test, which keeps
 * the request counts local to that test.
 */
package org.kie.kogito.trusty.service.common.messaging;

import static org.awaitility.Awaitility.await;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.kie.kogito.trusty.service.common.Events.counterfactualResult;
import static org.kie.kogito.trusty.service.common.Events.decision;
import static org.kie.kogito.trusty.service.common.Events.event;
import static org.kie.kogito.trusty.service.common.Events.limeResult;
import static org.kie.kogito.trusty.service.common.Events.model;

import java.util.UUID;

import javax.enterprise.inject.Any;
import javax.inject.Inject;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.kie.kogito.explainability.api.CounterfactualExplainabilityRequest;
import org.kie.kogito.trusty.service.common.AuditService;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.test.junit.QuarkusTest;
import io.smallrye.reactive.messaging.providers.connectors.InMemoryConnector;
import io.smallrye.reactive.messaging.providers.connectors.InMemorySink;

@QuarkusTest
class MessagingTest {

    @Inject
    @Any
    InMemoryConnector connector;

    @Inject
    AuditService service;

    @Inject
    ObjectMapper mapper;

    InMemorySink<String> requests;

    /**
     * JUnit Jupiter's default per-method lifecycle creates a new instance for each test, so each
     * test gets its own execution id and stored records from other tests cannot collide with it.
     */
    final String executionId = UUID.randomUUID().toString();

    @BeforeEach
    void clearRequests() {
        // The connector's sink outlives a single test, so clearing it stops requests from earlier
        // tests from inflating the counts asserted later.
        requests = connector.sink("trusty-explainability-request");
        requests.clear();
    }

    @Test
    void decisionIsStoredAndItsLIMERequestSent() throws Exception {
        // The timestamp is in epoch milliseconds, and the assertion on executionDate below expects
        // the matching ISO-8601 UTC instant.
        connector.source("kogito-tracing-decision").send(decision(executionId, 1700000000000L));

        // The condition checks for exactly one request, so a second request arriving before the
        // check would make the wait time out.
        await().until(() -> requests.received().size() == 1);
        // The payload is a CloudEvents envelope, shown by the specversion check, and its data
        // field holds the LIME request.
        JsonNode event = mapper.readTree(requests.received().get(0).getPayload());
        JsonNode request = event.get("data");
        assertEquals("1.0", event.get("specversion").asText());
        assertEquals("lime", request.get("type").asText());
        assertEquals(executionId, request.get("executionId").asText());
        assertEquals("http://localhost:8080/Loan", request.get("serviceUrl").asText());
        // These are JSON Pointer paths, so index 1 selects the second entry of the inputs and
        // outputs arrays.
        assertEquals("ns:Loan", request.at("/modelIdentifier/resourceId").asText());
        assertEquals("Income", request.at("/inputs/1/name").asText());
        assertEquals("Rate", request.at("/outputs/1/name").asText());
        assertEquals(3.5, request.at("/outputs/1/value").asDouble());
        // Reading the decision back shows that it was persisted as well as forwarded.
        JsonNode stored = service.getDecision(executionId).orElseThrow();
        assertEquals(2, stored.get("outcomes").size());
        assertEquals("2023-11-14T22:13:20Z", stored.get("executionDate").asText());
    }

    @Test
    void modelIsStoredForItsExecutions() {
        connector.source("kogito-tracing-model").send(model());
        connector.source("kogito-tracing-decision").send(decision(executionId, 1700000000000L));

        // The definition is looked up by execution id, so this test sends both the model and a
        // decision for that execution.
        await().until(() -> service.getModelDefinition(executionId).isPresent());
        assertEquals("<definitions name=\"Loan\"/>", service.getModelDefinition(executionId).get());
    }

    @Test
    void limeResultIsStored() {
        connector.source("trusty-explainability-result").send(limeResult(executionId));

        await().until(() -> service.getLIMEResult(executionId).isPresent());
        assertEquals("Age", service.getLIMEResult(executionId).get().saliencies.get(0).at("/featureImportance/0/featureName").asText());
    }

    @Test
    void counterfactualResultIsKeptOnlyForAKnownCounterfactual() throws Exception {
        connector.source("kogito-tracing-decision").send(decision(executionId, 1700000000000L));
        // A counterfactual is requested only after the decision is stored, and orElseThrow fails
        // the test if the service returns no request.
        await().until(() -> service.getDecision(executionId).isPresent());
        CounterfactualExplainabilityRequest request = mapper.readValue(
                "{\"goals\":[],\"searchDomains\":[{\"name\":\"Income\",\"domain\":{\"type\":\"range\",\"lowerBound\":1000,\"upperBound\":9000}}]}",
                CounterfactualExplainabilityRequest.class);
        String counterfactualId = service.requestCounterfactual(executionId, request).orElseThrow().counterfactualId;

        // The first result carries an id that was never requested, so only the two results with
        // the real id should be kept, in the order they were sent.
        connector.source("trusty-explainability-result").send(counterfactualResult(executionId, "unknown", "s0"));
        connector.source("trusty-explainability-result").send(counterfactualResult(executionId, counterfactualId, "s1"));
        connector.source("trusty-explainability-result").send(counterfactualResult(executionId, counterfactualId, "s2"));

        await().until(() -> service.getCounterfactual(executionId, counterfactualId).get().get("solutions").size() == 2);
        JsonNode solutions = service.getCounterfactual(executionId, counterfactualId).get().get("solutions");
        assertEquals("s1", solutions.get(0).get("solutionId").asText());
        assertEquals("s2", solutions.get(1).get("solutionId").asText());
    }

    @Test
    void unreadableAndInvalidMessagesAreDropped() {
        String other = UUID.randomUUID().toString();
        // The first four messages are broken: malformed JSON, a LIME result with no execution id,
        // and decisions with the execution id missing or null.
        connector.source("trusty-explainability-result").send("{not json");
        connector.source("trusty-explainability-result").send(event("{\"type\":\"lime\",\"status\":\"SUCCEEDED\"}"));
        connector.source("kogito-tracing-decision").send(event("{\"modelName\":\"Loan\"}"));
        connector.source("kogito-tracing-decision").send(event("{\"executionId\":null,\"modelName\":\"Loan\"}"));
        connector.source("trusty-explainability-result").send(limeResult(executionId));
        connector.source("kogito-tracing-decision").send(decision(other, 1700000000000L));

        // Waiting for the valid messages sent after the broken ones shows that the consumers keep
        // running after dropping bad input.
        await().until(() -> service.getLIMEResult(executionId).isPresent() && service.getDecision(other).isPresent());
        // Only the valid decision for other produces a request; neither the rejected decisions nor
        // the LIME result adds one.
        assertEquals(1, requests.received().size());
        assertTrue(requests.received().get(0).getPayload().contains("\"executionId\":\"" + other + "\""));
    }
}
