package org.kie.kogito.explainability.api;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.databind.JsonNode;

// The type may be left out where a counterfactual request is expected, as in the REST API's request body.
@JsonTypeName("counterfactual")
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type", defaultImpl = CounterfactualExplainabilityRequest.class)
public class CounterfactualExplainabilityRequest extends BaseExplainabilityRequest {

    /**
     * The service overwrites this with a random UUID, so a value sent by the client is replaced.
     */
    @NotBlank
    public String counterfactualId;

    /**
     * Replaced by the stored decision's inputs before validation.
     */
    @NotNull
    public List<JsonNode> originalInputs;

    @NotNull
    public List<JsonNode> goals;

    @NotNull
    public List<CounterfactualSearchDomain> searchDomains;

    /**
     * Always set to the service's limit of 60 before the request is stored and sent.
     */
    public Long maxRunningTimeSeconds;
}
