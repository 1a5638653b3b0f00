/*
 * Pairs an input's name with the domain its value is searched over.
 */
package org.kie.kogito.explainability.api;

public class CounterfactualSearchDomain {

    public String name;

    public CounterfactualDomain domain;
}
