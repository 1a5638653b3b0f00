/*
 * REST resource that serves the page of execution headers and the model definition behind one
 * execution, both read through AuditService.
 */
package org.kie.kogito.trusty.service.common.api;

import javax.inject.Inject;
import javax.ws.rs.DefaultValue;
import javax.ws.rs.GET;
import javax.ws.rs.NotFoundException;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.kie.kogito.trusty.service.common.AuditService;

@Path("/executions")
public class ExecutionsApiV1 {

    @Inject
    AuditService service;

    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public Response getExecutions(@QueryParam("limit") @DefaultValue("100") int limit, @QueryParam("offset") @DefaultValue("0") int offset) {
        // Negative values are refused with a plain-text 400 before the query runs, since a
        // negative LIMIT or OFFSET is an SQL error. Omitted values default to 100 and 0.
        if (limit < 0 || offset < 0) {
            return Response.status(Response.Status.BAD_REQUEST).entity("limit and offset must not be negative").type(MediaType.TEXT_PLAIN).build();
        }
        return Response.ok(service.getExecutions(limit, offset)).build();
    }

    @GET
    @Path("/{executionId}/model")
    public Response getModel(@PathParam("executionId") String executionId) {
        // Sends the stored definition text as XML, or 404 when the decision or its model is
        // unknown.
        return Response.ok(service.getModelDefinition(executionId).orElseThrow(NotFoundException::new), MediaType.APPLICATION_XML).build();
    }
}
