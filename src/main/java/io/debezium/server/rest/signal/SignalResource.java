package io.debezium.server.rest.signal;

import io.quarkus.arc.Arc;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import java.util.Map;

import capture.CaptureEngine;

/**
 * Takes signals for the capture engine that the server runs: POST /api/signals with a JSON object
 * whose id and type are required.
 */
@Path("/signals")
public class SignalResource
{
    public record Signal(String id, String type, String data, Map<String, Object> additionalData)
    {
    }

    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    public Response signal(Signal signal)
    {
        if (signal == null || isBlank(signal.id()) || isBlank(signal.type())) {
            return Response.status(Response.Status.BAD_REQUEST).entity("A signal needs an id and a type").type(MediaType.TEXT_PLAIN).build();
        }
        Arc.container().instance(CaptureEngine.class).get().signal(signal.id(), signal.type(), signal.data(), signal.additionalData());
        return Response.accepted().build();
    }

    private static boolean isBlank(String value)
    {
        return value == null || value.isBlank();
    }
}
