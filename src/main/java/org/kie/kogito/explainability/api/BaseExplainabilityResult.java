/*
 * Holds the fields shared by every explainability result. When Jackson reads a result, its "type"
 * property picks the LIME or the counterfactual subclass.
 */
package org.kie.kogito.explainability.api;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type")
@JsonSubTypes({
        @JsonSubTypes.Type(value = LIMEExplainabilityResult.class, name = "lime"),
        @JsonSubTypes.Type(value = CounterfactualExplainabilityResult.class, name = "counterfactual")
})
public abstract class BaseExplainabilityResult {

    @NotBlank
    public String executionId;

    /** SUCCEEDED or FAILED. */
    @NotNull
    public String status;

    // Carries no constraint, so it may be null, as the test events send it.
    public String statusDetails;
}
