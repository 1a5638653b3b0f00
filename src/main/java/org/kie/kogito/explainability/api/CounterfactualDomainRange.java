package org.kie.kogito.explainability.api;

import javax.validation.constraints.NotNull;

import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
import com.fasterxml.jackson.databind.JsonNode;

/**
 * Both bounds are required, so a range with only one bound is refused with 400.
 */
public class CounterfactualDomainRange extends CounterfactualDomain {

    // An explicit JSON null would be read as a NullNode and pass @NotNull; skipping it leaves the field null.
    @NotNull
    @JsonSetter(nulls = Nulls.SKIP)
    public JsonNode lowerBound;

    @NotNull
    @JsonSetter(nulls = Nulls.SKIP)
    public JsonNode upperBound;
}
