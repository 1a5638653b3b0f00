/*
 * LIME request carrying a decision's inputs and its outcomes, turned into name and value pairs.
 */
package org.kie.kogito.explainability.api;

import java.util.List;

import com.fasterxml.jackson.databind.JsonNode;

public class LIMEExplainabilityRequest extends BaseExplainabilityRequest {

    public List<JsonNode> inputs;

    public List<JsonNode> outputs;
}
