/*
 * Holds the fields shared by every explainability request. Jackson reads the "type" property to
 * pick the LIME or the counterfactual subclass, and Bean Validation checks the annotated fields.
 */
package org.kie.kogito.explainability.api;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type")
@JsonSubTypes({
        @JsonSubTypes.Type(value = LIMEExplainabilityRequest.class, name = "lime"),
        @JsonSubTypes.Type(value = CounterfactualExplainabilityRequest.class, name = "counterfactual")
})
public abstract class BaseExplainabilityRequest {

    @NotBlank
    public String executionId;

    @NotBlank
    public String serviceUrl;

    // @Valid makes validation descend into the identifier, so a blank resourceType or resourceId
    // also fails the request.
    @NotNull
    @Valid
    public ModelIdentifier modelIdentifier;
}
