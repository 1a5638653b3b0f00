/*
 * End-to-end tests of the REST resources. They feed events through the in-memory connector and
 * read the requests that appear on the outgoing channel. Before each test the cache table is
 * emptied, a model and two decisions e1 and e2 are sent, and the test waits for their two LIME
 * requests before clearing the sink.
 */
package org.kie.kogito.trusty.service.common.api;

import static io.restassured.RestAssured.given;
import static org.awaitility.Awaitility.await;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.hasKey;
import static org.hamcrest.Matchers.is;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.kie.kogito.trusty.service.common.Events.counterfactualResult;
import static org.kie.kogito.trusty.service.common.Events.decision;
import static org.kie.kogito.trusty.service.common.Events.limeResult;
import static org.kie.kogito.trusty.service.common.Events.model;

import javax.enterprise.inject.Any;
import javax.inject.Inject;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.kie.kogito.persistence.postgresql.model.CacheEntity;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.narayana.jta.QuarkusTransaction;
import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;
import io.smallrye.reactive.messaging.providers.connectors.InMemoryConnector;
import io.smallrye.reactive.messaging.providers.connectors.InMemorySink;

@QuarkusTest
class ApiTest {

    /**
     * Body template for a counterfactual request, where %s takes a domain's JSON. It carries only
     * goals and searchDomains, because the rest is filled from the execution.
     */
    static final String DOMAINS = "{\"goals\":[{\"name\":\"Eligible\",\"value\":true}],\"searchDomains\":[{\"name\":\"Income\",\"domain\":%s}]}";

    @Inject
    @Any
    InMemoryConnector connector;

    @Inject
    ObjectMapper mapper;

    InMemorySink<String> requests;

    @BeforeEach
    void feedTwoDecisions() {
        // Panache's deleteAll needs a transaction. Emptying the table keeps totals and ordering
        // independent of earlier tests.
        QuarkusTransaction.run(() -> CacheEntity.deleteAll());
        requests = connector.sink("trusty-explainability-request");
        connector.source("kogito-tracing-model").send(model());
        connector.source("kogito-tracing-decision").send(decision("e1", 1700000000000L));
        connector.source("kogito-tracing-decision").send(decision("e2", 1700000100000L));
        // Both decisions are known to be stored once their LIME requests appear, because each
        // request is sent only after storeDecision returns.
        await().until(() -> requests.received().size() >= 2);
        // Cleared so that later request counts see only the requests the test itself triggers.
        requests.clear();
    }

    @Test
    void executionsArePagedNewestFirst() {
        // With no query parameters, limit 100 and offset 0 apply, and e2's later timestamp puts it
        // first.
        given().get("/executions").then().statusCode(200).body("total", is(2)).body("limit", is(100)).body("offset", is(0))
                .body("headers.executionId", contains("e2", "e1"));
        // Skipping one item leaves e1, whose executionDate is the UTC instant of its timestamp and
        // whose two outcomes both succeeded.
        given().get("/executions?limit=1&offset=1").then().statusCode(200).body("total", is(2))
                .body("headers.executionId", contains("e1"))
                .body("headers[0].executionDate", is("2023-11-14T22:13:20Z"))
                .body("headers[0].executedModelName", is("Loan"))
                .body("headers[0].executedModelNamespace", is("ns"))
                .body("headers[0].hasSucceeded", is(true));
        // A negative offset gets 400 before any query runs.
        given().get("/executions?offset=-1").then().statusCode(400);
    }

    @Test
    void modelOfAnExecution() {
        // The definition comes back as the raw text, with an XML content type.
        given().get("/executions/e1/model").then().statusCode(200).contentType(ContentType.XML).body(is("<definitions name=\"Loan\"/>"));
        given().get("/executions/unknown/model").then().statusCode(404);
    }

    @Test
    void decisionWithInputsAndOutcomes() {
        given().get("/executions/decisions/e1").then().statusCode(200).body("executionId", is("e1"))
                .body("inputs.name", contains("Age", "Income")).body("outcomes.outcomeName", contains("Eligible", "Rate"));
        given().get("/executions/decisions/unknown").then().statusCode(404);
    }

    @Test
    void saliencies() {
        // Gives 404 until a LIME result is stored. Storing happens asynchronously, so the test
        // polls until it gets 200.
        given().get("/executions/decisions/e1/explanations/saliencies").then().statusCode(404);
        connector.source("trusty-explainability-result").send(limeResult("e1"));
        await().until(() -> given().get("/executions/decisions/e1/explanations/saliencies").statusCode() == 200);
        given().get("/executions/decisions/e1/explanations/saliencies").then().body("status", is("SUCCEEDED"))
                .body("saliencies[0].featureImportance[0].featureName", is("Age"));
    }

    @Test
    void counterfactualIsSentAndCollectsItsResults() throws Exception {
        // Posts a range from 1000 to 9000 for Income and keeps the generated counterfactualId for
        // the reads below.
        String counterfactualId = given().contentType(ContentType.JSON)
                .body(String.format(DOMAINS, "{\"type\":\"range\",\"lowerBound\":1000,\"upperBound\":9000}"))
                .post("/executions/decisions/e1/explanations/counterfactuals")
                .then().statusCode(200).body("executionId", is("e1")).extract().path("counterfactualId");

        // Exactly one request is expected, because the sink was cleared in setup.
        await().until(() -> requests.received().size() == 1);
        JsonNode request = mapper.readTree(requests.received().get(0).getPayload()).get("data");
        assertEquals("counterfactual", request.get("type").asText());
        assertEquals(counterfactualId, request.get("counterfactualId").asText());
        // serviceUrl comes from the decision event's source, and the model id is built from
        // namespace "ns" and name "Loan".
        assertEquals("http://localhost:8080/Loan", request.get("serviceUrl").asText());
        assertEquals("ns:Loan", request.at("/modelIdentifier/resourceId").asText());
        // originalInputs are copied from the decision, whose first input, Age, has the value 35.
        assertEquals(35, request.at("/originalInputs/0/value").asInt());
        assertEquals(9000, request.at("/searchDomains/0/domain/upperBound").asInt());

        // Two results with solution ids s1 and s2 should end up as two entries in arrival order.
        connector.source("trusty-explainability-result").send(counterfactualResult("e1", counterfactualId, "s1"));
        connector.source("trusty-explainability-result").send(counterfactualResult("e1", counterfactualId, "s2"));
        String path = "/executions/decisions/e1/explanations/counterfactuals/" + counterfactualId;
        // Polls, since results are stored on a worker thread.
        await().until(() -> given().get(path).path("solutions.size()").equals(2));
        given().get(path).then().body("counterfactualId", is(counterfactualId)).body("goals[0].name", is("Eligible"))
                .body("solutions.solutionId", contains("s1", "s2"));
        // The same counterfactualId read under e2 gives 404, because the request belongs to e1.
        given().get("/executions/decisions/e2/explanations/counterfactuals/" + counterfactualId).then().statusCode(404);
    }

    @Test
    void invalidOrUnknownCounterfactualRequestsAreRefused() {
        // A range without upperBound fails @NotNull on that domain.
        given().contentType(ContentType.JSON).body(String.format(DOMAINS, "{\"type\":\"range\",\"lowerBound\":1000}"))
                .post("/executions/decisions/e1/explanations/counterfactuals").then().statusCode(400);
        // An explicit null lowerBound is skipped by Nulls.SKIP, stays null and fails @NotNull.
        given().contentType(ContentType.JSON).body(String.format(DOMAINS, "{\"type\":\"range\",\"lowerBound\":null,\"upperBound\":9000}"))
                .post("/executions/decisions/e1/explanations/counterfactuals").then().statusCode(400);
        // A categorical domain without categories fails @NotNull.
        given().contentType(ContentType.JSON).body(String.format(DOMAINS, "{\"type\":\"categorical\"}"))
                .post("/executions/decisions/e1/explanations/counterfactuals").then().statusCode(400);
        // A missing body reaches the service as null and gives 400.
        given().contentType(ContentType.JSON).post("/executions/decisions/e1/explanations/counterfactuals").then().statusCode(400);
        // A valid body for an unknown execution gives 404.
        given().contentType(ContentType.JSON).body(String.format(DOMAINS, "{\"type\":\"categorical\",\"categories\":[\"a\"]}"))
                .post("/executions/decisions/unknown/explanations/counterfactuals").then().statusCode(404);
        // None of the refused requests may reach the producer.
        assertTrue(requests.received().isEmpty());
    }

    @Test
    void openApiListsTheResources() {
        // Checks that every resource path is listed in the OpenAPI document.
        given().get("/q/openapi?format=json").then().statusCode(200)
                .body("paths", hasKey("/executions"))
                .body("paths", hasKey("/executions/{executionId}/model"))
                .body("paths", hasKey("/executions/decisions/{executionId}"))
                .body("paths", hasKey("/executions/decisions/{executionId}/explanations/saliencies"))
                .body("paths", hasKey("/executions/decisions/{executionId}/explanations/counterfactuals"))
                .body("paths", hasKey("/executions/decisions/{executionId}/explanations/counterfactuals/{counterfactualId}"));
    }
}
