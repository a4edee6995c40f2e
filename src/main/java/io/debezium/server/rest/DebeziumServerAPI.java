package io.debezium.server.rest;

import jakarta.ws.rs.ApplicationPath;
import jakarta.ws.rs.core.Application;

/**
 * The REST API under /api. Its one resource, SignalResource, is found by the scan.
 */
@ApplicationPath("/api")
public class DebeziumServerAPI extends Application
{
}
