/*
 * One solution found for a counterfactual request. AuditService appends each one to the array kept
 * under the request's counterfactualId.
 */
package org.kie.kogito.explainability.api;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import com.fasterxml.jackson.databind.JsonNode;

public class CounterfactualExplainabilityResult extends BaseExplainabilityResult {

    @NotBlank
    public String counterfactualId;

    @NotBlank
    public String solutionId;

    @NotNull
    public Boolean isValid;

    /** INTERMEDIATE or FINAL. */
    @NotNull
    public String stage;

    /**
     * Neither inputs nor outputs is validated, so either may be absent.
     */
    public List<JsonNode> inputs;

    public List<JsonNode> outputs;
}
