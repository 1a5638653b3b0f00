/*
 * Base of the domains a counterfactual search may vary an input over. The JSON "type" picks a
 * range given by two bounds or a list of allowed categories.
 */
package org.kie.kogito.explainability.api;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type")
@JsonSubTypes({
        @JsonSubTypes.Type(value = CounterfactualDomainRange.class, name = "range"),
        @JsonSubTypes.Type(value = CounterfactualDomainCategorical.class, name = "categorical")
})
public abstract class CounterfactualDomain {
}
