package io.quarkus.runner;

import io.quarkus.runtime.Application;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

/**
 * Starts the program once per test JVM the way java -jar does, through ApplicationImpl.main, on a
 * free port, and calls it over HTTP on 127.0.0.1. Surefire gives each test class its own JVM.
 */
final class Program
{
    static final String[] ARGS = { "first", "second" };

    private Program()
    {
    }

    static synchronized void start(String... settings) throws InterruptedException
    {
        if (Application.currentApplication() != null) {
            return;
        }
        System.setProperty("quarkus.http.port", "0");
        for (String setting : settings) {
            String[] pair = setting.split("=", 2);
            System.setProperty(pair[0], pair[1]);
        }
        Thread main = new Thread(() -> ApplicationImpl.main(ARGS));
        main.setDaemon(true);
        main.start();
        for (int i = 0; i < 300 && (Application.currentApplication() == null || !Application.currentApplication().isStarted()); i++) {
            Thread.sleep(100);
        }
    }

    static HttpResponse<String> send(HttpRequest.Builder request) throws Exception
    {
        return HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build().send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    static HttpRequest.Builder request(String path)
    {
        return HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + System.getProperty("quarkus.http.port") + path));
    }
}
