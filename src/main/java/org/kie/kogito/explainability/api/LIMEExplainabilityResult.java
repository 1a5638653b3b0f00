/*
 * LIME result whose saliencies are stored and returned as plain JSON.
 */
package org.kie.kogito.explainability.api;

import java.util.List;

import com.fasterxml.jackson.databind.JsonNode;

public class LIMEExplainabilityResult extends BaseExplainabilityResult {

    public List<JsonNode> saliencies;
}
