/*
 * Starts the program with a 5s shutdown timeout, runs the shutdown listeners directly, and checks
 * that readiness then reports DOWN and liveness answers 503.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.arc.Arc;
import io.quarkus.runtime.shutdown.ShutdownRecorder;
import io.smallrye.health.SmallRyeHealthReporter;

import org.junit.jupiter.api.Test;

class ShutdownTest
{
    @Test
    void startsThroughMainAndShutsDownGracefully() throws Exception
    {
        // Started inside the test rather than in a BeforeAll method, so that the shutdown timeout
        // setting is in place when the program starts.
        Program.start("quarkus.shutdown.timeout=5s");
        assertEquals(200, Program.send(Program.request("/q/health/ready")).statusCode());

        // The shutdown listeners that ShutdownListenerBuildStep handed to the ShutdownRecorder.
        ShutdownRecorder.runShutdown();

        SmallRyeHealthReporter reporter = Arc.container().instance(SmallRyeHealthReporter.class).get();
        assertTrue(reporter.getReadiness().isDown());
        assertEquals(503, Program.send(Program.request("/q/health/live")).statusCode());
    }
}
