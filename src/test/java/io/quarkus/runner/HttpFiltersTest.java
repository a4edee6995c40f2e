/*
 * Starts the program with CORS limited to one origin and a 1K body limit, then checks CORS
 * preflight and plain requests, the body size limit, and how static resources handle each method.
 * All tests share one program, so the settings given to start apply to every test in the class.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class HttpFiltersTest
{
    @BeforeAll
    static void start() throws Exception
    {
        // Program.start applies these settings as system properties and returns early if an
        // application already exists, so they take effect only when this class starts the program
        // first.
        Program.start("quarkus.http.cors.enabled=true", "quarkus.http.cors.origins=http://allowed.example", "quarkus.http.limits.max-body-size=1K");
    }

    private static HttpRequest.Builder preflight(String origin)
    {
        return Program.request("/api/signals").method("OPTIONS", HttpRequest.BodyPublishers.noBody()).header("Origin", origin)
                .header("Access-Control-Request-Method", "POST");
    }

    @Test
    void corsAnswersAllowedOriginAndRefusesForeignOne() throws Exception
    {
        HttpResponse<String> allowed = Program.send(preflight("http://allowed.example"));
        assertEquals(200, allowed.statusCode());
        assertEquals("http://allowed.example", allowed.headers().firstValue("access-control-allow-origin").orElse(null));
        assertEquals("POST", allowed.headers().firstValue("access-control-allow-methods").orElse(null));
        // A preflight from an origin outside the list gets 403, and so does a plain GET that
        // carries that origin.
        assertEquals(403, Program.send(preflight("http://foreign.example")).statusCode());
        assertEquals(403, Program.send(Program.request("/q/health").header("Origin", "http://foreign.example")).statusCode());
    }

    @Test
    void bodyOverTheLimitIsRefused() throws Exception
    {
        // The body holds over 2048 bytes, more than the 1K limit; expectContinue lets the server
        // refuse the request before the body is sent.
        HttpResponse<String> response = Program.send(Program.request("/api/signals").header("Content-Type", "application/json").expectContinue(true)
                .POST(HttpRequest.BodyPublishers.ofString("{\"id\":\"" + "x".repeat(2048) + "\",\"type\":\"log\"}")));
        assertEquals(413, response.statusCode());
    }

    @Test
    void staticResourcesAnswerGetAndHeadOnKnownPathsOnly() throws Exception
    {
        String path = "/engine/libtruffleattach/linux/amd64/sha256";
        byte[] file = getClass().getResourceAsStream("/META-INF/resources" + path).readAllBytes();
        // The served body must match the classpath file under META-INF/resources.
        assertArrayEquals(file, Program.send(Program.request(path)).body().getBytes());
        HttpResponse<String> head = Program.send(Program.request(path).method("HEAD", HttpRequest.BodyPublishers.noBody()));
        assertEquals(200, head.statusCode());
        assertEquals(String.valueOf(file.length), head.headers().firstValue("content-length").orElse(null));
        // DELETE on a known file gives 405, while an unknown file in the same directory gives 404.
        assertEquals(405, Program.send(Program.request(path).DELETE()).statusCode());
        assertEquals(404, Program.send(Program.request("/engine/libtruffleattach/linux/amd64/unknown")).statusCode());
    }
}
