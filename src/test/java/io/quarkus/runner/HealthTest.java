/*
 * Calls each health route on a running program and checks that each one answers 200 with JSON
 * whose status is UP. It then checks that readiness includes the GracefulShutdown check as UP.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class HealthTest
{
    @BeforeAll
    static void start() throws Exception
    {
        Program.start();
    }

    @Test
    void everyHealthRouteAnswersJsonWithItsStatus() throws Exception
    {
        for (String path : new String[] { "/q/health", "/q/health/live", "/q/health/ready", "/q/health/started", "/q/health/well",
                "/q/health/group", "/q/health/group/unknown" }) {
            HttpResponse<String> response = Program.send(Program.request(path));
            assertEquals(200, response.statusCode(), path);
            assertTrue(response.headers().firstValue("content-type").orElse("").startsWith("application/json"), path);
            // Whitespace is stripped first so the check does not depend on formatting; for
            // example, { "status" : "UP", "checks" : [ becomes {"status":"UP","checks":[.
            assertTrue(response.body().replaceAll("\\s", "").startsWith("{\"status\":\"UP\",\"checks\":["), path);
        }
        String ready = Program.send(Program.request("/q/health/ready")).body().replaceAll("\\s", "");
        assertTrue(ready.contains("{\"name\":\"GracefulShutdown\",\"status\":\"UP\"}"), ready);
    }
}
