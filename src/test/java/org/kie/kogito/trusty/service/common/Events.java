/*
 * Test helpers that build CloudEvent strings the way the incoming channels carry them. They
 * produce a decision for model ns:Loan with two inputs and two succeeded outcomes, the matching
 * model, and LIME and counterfactual results. The fixed source becomes the serviceUrl that
 * TraceEventConsumer copies into each decision.
 */
package org.kie.kogito.trusty.service.common;

/** CloudEvents as the channels carry them. */
public final class Events {

    private Events() {
    }

    public static String event(String data) {
        // data is inserted as is, so it must already be JSON text. The id is random for each
        // event.
        return "{\"specversion\":\"1.0\",\"id\":\"" + java.util.UUID.randomUUID() + "\",\"source\":\"http://localhost:8080/Loan\","
                + "\"type\":\"test\",\"data\":" + data + "}";
    }

    public static String decision(String executionId, long timestamp) {
        // timestamp is in epoch milliseconds and decides the newest-first order of executions. Age
        // 35 is the first input, and both outcomes carry evaluationStatus SUCCEEDED.
        return event("{\"executionId\":\"" + executionId + "\",\"executionTimestamp\":" + timestamp
                + ",\"modelNamespace\":\"ns\",\"modelName\":\"Loan\","
                + "\"inputs\":[{\"name\":\"Age\",\"value\":35},{\"name\":\"Income\",\"value\":4000}],"
                + "\"outcomes\":[{\"outcomeId\":\"o1\",\"outcomeName\":\"Eligible\",\"evaluationStatus\":\"SUCCEEDED\",\"outcomeResult\":true},"
                + "{\"outcomeId\":\"o2\",\"outcomeName\":\"Rate\",\"evaluationStatus\":\"SUCCEEDED\",\"outcomeResult\":3.5}]}");
    }

    public static String model() {
        return event("{\"namespace\":\"ns\",\"name\":\"Loan\",\"definition\":\"<definitions name=\\\"Loan\\\"/>\"}");
    }

    public static String limeResult(String executionId) {
        // "type" picks the LIME result subclass. A statusDetails of null passes because that field
        // has no constraint.
        return event("{\"type\":\"lime\",\"executionId\":\"" + executionId + "\",\"status\":\"SUCCEEDED\",\"statusDetails\":null,"
                + "\"saliencies\":[{\"outcomeId\":\"o1\",\"outcomeName\":\"Eligible\",\"featureImportance\":[{\"featureName\":\"Age\",\"score\":0.7}]}]}");
    }

    /**
     * Each call with a new solutionId adds one more entry to the counterfactual's solutions array.
     */
    public static String counterfactualResult(String executionId, String counterfactualId, String solutionId) {
        return event("{\"type\":\"counterfactual\",\"executionId\":\"" + executionId + "\",\"counterfactualId\":\"" + counterfactualId
                + "\",\"solutionId\":\"" + solutionId + "\",\"status\":\"SUCCEEDED\",\"statusDetails\":null,\"isValid\":true,"
                + "\"stage\":\"FINAL\",\"inputs\":[{\"name\":\"Income\",\"value\":5000}],\"outputs\":[{\"name\":\"Eligible\",\"value\":true}]}");
    }
}
