/*
 * REST resource that returns one stored decision with its header, inputs and outcomes, or 404 when
 * the execution id is unknown.
 */
package org.kie.kogito.trusty.service.common.api;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.NotFoundException;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import org.kie.kogito.trusty.service.common.AuditService;

import com.fasterxml.jackson.databind.node.ObjectNode;

@Path("/executions/decisions")
public class DecisionsApiV1 {

    @Inject
    AuditService service;

    @GET
    @Path("/{executionId}")
    @Produces(MediaType.APPLICATION_JSON)
    public ObjectNode getDecision(@PathParam("executionId") String executionId) {
        // NotFoundException is the JAX-RS exception that the runtime turns into a 404 response.
        return service.getDecision(executionId).orElseThrow(NotFoundException::new);
    }
}
