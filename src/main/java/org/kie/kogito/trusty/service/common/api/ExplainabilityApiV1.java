/*
 * REST resource for an execution's explanations: it reads the stored LIME saliencies, accepts
 * counterfactual requests, and reads one counterfactual with its solutions. A new counterfactual
 * is completed and stored by AuditService, whose transaction ends when requestCounterfactual
 * returns. Only then is the request handed to the producer, so a request is sent only after it has
 * been stored.
 */
package org.kie.kogito.trusty.service.common.api;

import java.util.Map;

import javax.inject.Inject;
import javax.validation.ConstraintViolationException;
import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.NotFoundException;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.kie.kogito.explainability.api.CounterfactualExplainabilityRequest;
import org.kie.kogito.explainability.api.LIMEExplainabilityResult;
import org.kie.kogito.trusty.service.common.AuditService;
import org.kie.kogito.trusty.service.common.messaging.outgoing.ExplainabilityRequestProducer;

import com.fasterxml.jackson.databind.node.ObjectNode;

@Path("/executions/decisions/{executionId}/explanations")
@Produces(MediaType.APPLICATION_JSON)
public class ExplainabilityApiV1 {

    @Inject
    AuditService service;

    @Inject
    ExplainabilityRequestProducer producer;

    @GET
    @Path("/saliencies")
    public LIMEExplainabilityResult getSaliencies(@PathParam("executionId") String executionId) {
        return service.getLIMEResult(executionId).orElseThrow(NotFoundException::new);
    }

    /** Takes the goals and search domains of a counterfactual request; the rest comes from the execution. */
    @POST
    @Path("/counterfactuals")
    @Consumes(MediaType.APPLICATION_JSON)
    public Response requestCounterfactuals(@PathParam("executionId") String executionId, CounterfactualExplainabilityRequest request) {
        try {
            // An unknown execution throws NotFoundException, which is not caught below and becomes
            // a 404.
            CounterfactualExplainabilityRequest sent = service.requestCounterfactual(executionId, request).orElseThrow(NotFoundException::new);
            producer.sendEvent(sent);
            // The response carries only the two ids needed to fetch this counterfactual later
            // through the GET below.
            return Response.ok(Map.of("executionId", sent.executionId, "counterfactualId", sent.counterfactualId)).build();
        } catch (ConstraintViolationException e) {
            // A null body, a bad request field or a bad domain each gives a plain-text 400 holding
            // the exception's message.
            return Response.status(Response.Status.BAD_REQUEST).entity(e.getMessage()).type(MediaType.TEXT_PLAIN).build();
        }
    }

    @GET
    @Path("/counterfactuals/{counterfactualId}")
    public ObjectNode getCounterfactual(@PathParam("executionId") String executionId, @PathParam("counterfactualId") String counterfactualId) {
        return service.getCounterfactual(executionId, counterfactualId).orElseThrow(NotFoundException::new);
    }
}
