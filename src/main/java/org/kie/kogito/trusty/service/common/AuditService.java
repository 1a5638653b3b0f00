/*
 * Keeps decisions, models and explanations as JSON rows of CacheEntity through the private put,
 * get and read helpers, each cache under a fixed name and each document under a string key. Event
 * consumers call storeDecision, storeModel and storeResult, and the REST resources call the
 * getters and requestCounterfactual. Counterfactual results are kept apart from their request, as
 * one growing JSON array per counterfactualId, and are attached to the request only when it is
 * read. The class-level @Transactional runs each public call in a transaction, which any runtime
 * exception, validation failures included, rolls back.
 */
package org.kie.kogito.trusty.service.common;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;
import javax.transaction.Transactional;
import javax.validation.ConstraintViolation;
import javax.validation.ConstraintViolationException;
import javax.validation.Validator;

import org.kie.kogito.explainability.api.BaseExplainabilityRequest;
import org.kie.kogito.explainability.api.BaseExplainabilityResult;
import org.kie.kogito.explainability.api.CounterfactualExplainabilityRequest;
import org.kie.kogito.explainability.api.CounterfactualExplainabilityResult;
import org.kie.kogito.explainability.api.CounterfactualSearchDomain;
import org.kie.kogito.explainability.api.LIMEExplainabilityRequest;
import org.kie.kogito.explainability.api.LIMEExplainabilityResult;
import org.kie.kogito.explainability.api.ModelIdentifier;
import org.kie.kogito.persistence.postgresql.model.CacheEntity;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * Stores decisions, models and explanations as JSON documents in caches of {@link CacheEntity} and reads
 * them back for the REST API. It returns the explainability requests it builds; its callers send them
 * once the transaction is committed.
 */
@ApplicationScoped
@Transactional
public class AuditService {

    /**
     * Cache names, used as CacheEntity.name. Within them the keys are an executionId,
     * "namespace:name" or a counterfactualId.
     */
    static final String DECISIONS = "decisions";
    static final String MODELS = "models";
    static final String LIME_RESULTS = "lime-results";
    static final String COUNTERFACTUAL_REQUESTS = "counterfactual-requests";
    static final String COUNTERFACTUAL_RESULTS = "counterfactual-results";

    /**
     * Time limit written into every counterfactual request, replacing any value the client sent.
     */
    static final long MAX_RUNNING_TIME_SECONDS = 60;

    @Inject
    ObjectMapper mapper;

    @Inject
    Validator validator;

    /** Stores a decision, its "serviceUrl" included, and returns the request for its LIME explanation. */
    public LIMEExplainabilityRequest storeDecision(ObjectNode decision) {
        // asText("") turns a missing or null executionId into an empty string, which the blank
        // check below then rejects.
        String executionId = decision.path("executionId").asText("");
        if (executionId.isBlank()) {
            throw new IllegalArgumentException("the decision has no executionId");
        }
        // When validation fails below, the exception rolls back this transaction, so the decision
        // just put is not kept either.
        put(DECISIONS, executionId, decision);
        LIMEExplainabilityRequest request = requestFor(new LIMEExplainabilityRequest(), decision);
        request.inputs = list(decision.path("inputs"));
        request.outputs = new ArrayList<>();
        // Each outcome becomes a name and value object. In the test decision, outcomeName
        // "Eligible" with outcomeResult true gives {"name":"Eligible","value":true}, and a missing
        // outcomeResult gives a JSON null value.
        for (JsonNode outcome : decision.path("outcomes")) {
            ObjectNode output = mapper.createObjectNode().put("name", outcome.path("outcomeName").asText());
            output.set("value", outcome.get("outcomeResult"));
            request.outputs.add(output);
        }
        // The request fails here when, for example, the decision had no serviceUrl, because
        // requestFor leaves that field null and it is @NotBlank.
        return valid(request);
    }

    /** Stores a model under "namespace:name". */
    public void storeModel(ObjectNode model) {
        // A model with namespace "ns" and name "Loan" is stored under "ns:Loan", the key that
        // modelKey builds from a decision. A later model with the same key replaces the earlier
        // one.
        put(MODELS, model.path("namespace").asText() + ":" + model.path("name").asText(), model);
    }

    /** Stores a valid result; a counterfactual result joins the solutions of its known request. */
    public void storeResult(BaseExplainabilityResult result) {
        // Validation runs first, so an invalid result is never stored.
        valid(result);
        if (result instanceof LIMEExplainabilityResult) {
            // A LIME result is stored under its executionId and overwrites any earlier result for
            // that execution.
            put(LIME_RESULTS, result.executionId, result);
            return;
        }
        // A result that is not LIME is cast as the counterfactual type, the other subtype
        // registered on BaseExplainabilityResult.
        String counterfactualId = ((CounterfactualExplainabilityResult) result).counterfactualId;
        // A result whose counterfactualId has no stored request is refused, so solutions gather
        // only under known requests.
        if (get(COUNTERFACTUAL_REQUESTS, counterfactualId, JsonNode.class).isEmpty()) {
            throw new IllegalArgumentException("unknown counterfactual " + counterfactualId);
        }
        // The array is read, appended to and written back whole, and the first result starts from
        // an empty array. Two results s1 then s2 give [s1, s2] in arrival order.
        ArrayNode solutions = get(COUNTERFACTUAL_RESULTS, counterfactualId, ArrayNode.class).orElseGet(mapper::createArrayNode);
        solutions.add(mapper.<JsonNode> valueToTree(result));
        put(COUNTERFACTUAL_RESULTS, counterfactualId, solutions);
    }

    /** The headers of the stored decisions, newest first. */
    public ObjectNode getExecutions(int limit, int offset) {
        // Native SQL lets the query sort on a field inside the JSON. It casts value to jsonb and
        // executionTimestamp to bigint, orders newest first, and uses key as tie-break so pages
        // keep a stable order. With e1 at 1700000000000 and e2 at 1700000100000, the order is e2,
        // e1, and limit 1 with offset 1 gives only e1.
        @SuppressWarnings("unchecked")
        List<String> values = CacheEntity.getEntityManager().createNativeQuery("SELECT value FROM CacheEntity WHERE name = ?1"
                + " ORDER BY CAST(CAST(value AS jsonb) ->> 'executionTimestamp' AS bigint) DESC, key LIMIT ?2 OFFSET ?3")
                .setParameter(1, DECISIONS).setParameter(2, limit).setParameter(3, offset).getResultList();
        ArrayNode headers = mapper.createArrayNode();
        values.forEach(value -> headers.add(header(read(value, JsonNode.class))));
        // total counts every stored decision, not just this page, and limit and offset are echoed
        // back.
        ObjectNode page = mapper.createObjectNode().put("total", CacheEntity.count("name", DECISIONS)).put("limit", limit).put("offset", offset);
        page.set("headers", headers);
        return page;
    }

    /**
     * Returns the header fields plus the decision's raw inputs and outcomes. It is empty when the
     * execution id is unknown.
     */
    public Optional<ObjectNode> getDecision(String executionId) {
        return get(DECISIONS, executionId, JsonNode.class).map(decision -> {
            ObjectNode result = header(decision);
            result.set("inputs", decision.get("inputs"));
            result.set("outcomes", decision.get("outcomes"));
            return result;
        });
    }

    /**
     * Returns empty when either the decision or its model is missing. A model without a
     * "definition" field gives an empty string.
     */
    public Optional<String> getModelDefinition(String executionId) {
        return get(DECISIONS, executionId, JsonNode.class)
                .flatMap(decision -> get(MODELS, modelKey(decision), JsonNode.class))
                .map(model -> model.path("definition").asText());
    }

    public Optional<LIMEExplainabilityResult> getLIMEResult(String executionId) {
        return get(LIME_RESULTS, executionId, LIMEExplainabilityResult.class);
    }

    /**
     * Completes the request, which holds the goals and search domains, with the rest taken from the
     * decision, then validates, stores and returns it; empty when the execution is unknown.
     *
     * @throws ConstraintViolationException when the request is not valid
     */
    public Optional<CounterfactualExplainabilityRequest> requestCounterfactual(String executionId, CounterfactualExplainabilityRequest request) {
        // A missing request body arrives as null. It is reported as a constraint violation, so the
        // resource answers with the same 400 it gives any other invalid input.
        if (request == null) {
            throw new ConstraintViolationException("the request is empty", Set.of());
        }
        Optional<JsonNode> decision = get(DECISIONS, executionId, JsonNode.class);
        if (decision.isEmpty()) {
            return Optional.empty();
        }
        // Overwrites executionId, serviceUrl and modelIdentifier with the decision's values, and
        // the next lines overwrite the id, inputs and time limit, so a client can set only goals
        // and searchDomains.
        requestFor(request, decision.get());
        request.counterfactualId = UUID.randomUUID().toString();
        request.originalInputs = list(decision.get().path("inputs"));
        request.maxRunningTimeSeconds = MAX_RUNNING_TIME_SECONDS;
        // Validation runs after those fields are filled. A null goals or searchDomains list fails
        // here, before the loop below reads the list.
        valid(request);
        // The request's @NotNull does not reach into list elements, so each domain is checked
        // here. This catches a range that lacks a bound or a categorical domain that lacks
        // categories.
        for (CounterfactualSearchDomain searchDomain : request.searchDomains) {
            if (searchDomain == null || searchDomain.domain == null) {
                throw new ConstraintViolationException("searchDomains: a search domain has no domain", Set.of());
            }
            valid(searchDomain.domain);
        }
        // Stored only once every check has passed. storeResult refuses results for ids missing
        // from this cache.
        put(COUNTERFACTUAL_REQUESTS, request.counterfactualId, request);
        return Optional.of(request);
    }

    /** The request, plus its results in arrival order under "solutions". */
    public Optional<ObjectNode> getCounterfactual(String executionId, String counterfactualId) {
        // A request stored for a different execution gives empty, so a counterfactual cannot be
        // read under another executionId.
        return get(COUNTERFACTUAL_REQUESTS, counterfactualId, ObjectNode.class)
                .filter(request -> executionId.equals(request.path("executionId").asText()))
                .map(request -> {
                    // Solutions are attached only to the copy just parsed, and nothing is written
                    // back.
                    request.set("solutions", get(COUNTERFACTUAL_RESULTS, counterfactualId, ArrayNode.class).orElseGet(mapper::createArrayNode));
                    return request;
                });
    }

    /**
     * Fills the fields shared by both request kinds from a stored decision. The model is always
     * named with type "dmn" and the models-cache key.
     */
    private <T extends BaseExplainabilityRequest> T requestFor(T request, JsonNode decision) {
        request.executionId = decision.path("executionId").asText();
        // Gives null for a missing or null serviceUrl, which later fails @NotBlank.
        request.serviceUrl = decision.path("serviceUrl").asText(null);
        request.modelIdentifier = new ModelIdentifier("dmn", modelKey(decision));
        return request;
    }

    /** The key of the decision's model in the models cache. */
    private static String modelKey(JsonNode decision) {
        return decision.path("modelNamespace").asText() + ":" + decision.path("modelName").asText();
    }

    /**
     * hasSucceeded is true only when every outcome's evaluationStatus is "SUCCEEDED", so a
     * decision with no outcomes counts as succeeded. executionDate is the UTC ISO-8601 form of the
     * epoch milliseconds, and a missing timestamp reads as 0.
     */
    private ObjectNode header(JsonNode decision) {
        boolean succeeded = true;
        for (JsonNode outcome : decision.path("outcomes")) {
            succeeded &= "SUCCEEDED".equals(outcome.path("evaluationStatus").asText());
        }
        return mapper.createObjectNode()
                .put("executionId", decision.path("executionId").asText())
                .put("executionDate", Instant.ofEpochMilli(decision.path("executionTimestamp").asLong()).toString())
                .put("executedModelName", decision.path("modelName").asText())
                .put("executedModelNamespace", decision.path("modelNamespace").asText())
                .put("hasSucceeded", succeeded);
    }

    /**
     * Copies a JSON array's elements into a new mutable list. A missing node has no elements and
     * gives an empty list.
     */
    private List<JsonNode> list(JsonNode array) {
        List<JsonNode> list = new ArrayList<>();
        array.forEach(list::add);
        return list;
    }

    /**
     * Throws with every violation found, and otherwise returns its argument so that calls can
     * chain.
     */
    private <T> T valid(T value) {
        Set<ConstraintViolation<T>> violations = validator.validate(value);
        if (!violations.isEmpty()) {
            throw new ConstraintViolationException(violations);
        }
        return value;
    }

    /**
     * Updates the row when the key exists and creates it otherwise, so a put with a known key
     * overwrites. The value is first turned into JSON through Jackson.
     */
    private void put(String cache, String key, Object value) {
        CacheEntity entity = CacheEntity.findById(new CacheEntity.Key(cache, key));
        if (entity == null) {
            entity = new CacheEntity();
            entity.name = cache;
            entity.key = key;
        }
        entity.value = mapper.valueToTree(value).toString();
        entity.persist();
    }

    /**
     * Returns empty when no row exists, and otherwise parses the stored text into the requested
     * type.
     */
    private <T> Optional<T> get(String cache, String key, Class<T> type) {
        return CacheEntity.<CacheEntity> findByIdOptional(new CacheEntity.Key(cache, key)).map(entity -> read(entity.value, type));
    }

    /**
     * Rethrows Jackson's checked IOException unchecked, so read works inside lambdas and a parse
     * failure rolls back the transaction.
     */
    private <T> T read(String json, Class<T> type) {
        try {
            return mapper.readValue(json, type);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
