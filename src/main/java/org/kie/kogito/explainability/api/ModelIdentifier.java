/*
 * Names a model by resource type and id. The no-argument constructor lets Jackson build one from
 * JSON.
 */
package org.kie.kogito.explainability.api;

import javax.validation.constraints.NotBlank;

public class ModelIdentifier {

    @NotBlank
    public String resourceType;

    @NotBlank
    public String resourceId;

    public ModelIdentifier() {
    }

    public ModelIdentifier(String resourceType, String resourceId) {
        this.resourceType = resourceType;
        this.resourceId = resourceId;
    }
}
