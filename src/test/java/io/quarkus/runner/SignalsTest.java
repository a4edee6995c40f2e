/*
 * Posts JSON signals to /api/signals and checks that a complete one is accepted with 202 and
 * reaches the CaptureEngine bean. Signals missing a type, with a blank id, or not valid JSON get
 * 400 and are not recorded.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.quarkus.arc.Arc;

import java.net.http.HttpRequest;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import capture.CaptureEngine;

class SignalsTest
{
    @BeforeAll
    static void start() throws Exception
    {
        Program.start();
    }

    private static int post(String json) throws Exception
    {
        return Program.send(Program.request("/api/signals").header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(json))).statusCode();
    }

    @Test
    void acceptedSignalReachesTheCaptureEngine() throws Exception
    {
        assertEquals(202, post("{\"id\":\"1\",\"type\":\"log\",\"data\":\"{}\",\"additionalData\":{\"table\":\"orders\"}}"));
        assertEquals(List.of(new CaptureEngine.Signal("1", "log", "{}", Map.of("table", "orders"))),
                Arc.container().instance(CaptureEngine.class).get().signals());
    }

    @Test
    void signalWithoutIdOrTypeOrNotJsonIsRefused() throws Exception
    {
        CaptureEngine engine = Arc.container().instance(CaptureEngine.class).get();
        // Counting first keeps this check independent of signals that the other test in this class
        // has already recorded.
        int received = engine.signals().size();
        assertEquals(400, post("{\"id\":\"2\",\"data\":\"{}\"}"));
        // An id made of only a space counts as missing.
        assertEquals(400, post("{\"id\":\" \",\"type\":\"log\"}"));
        assertEquals(400, post("{\"id\":"));
        assertEquals(received, engine.signals().size());
    }
}
