/*
 * Starts the HTTP server at startup. deploy_0 builds a VertxHttpRecorder from five configuration
 * mappings. It reads the Vert.x supplier, the ShutdownContext and the proxykey43 supplier from the
 * shared StartupContext and calls startServer with them. Any IOException from startServer is
 * rethrown unchecked.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$openSocket1873327713 implements StartupTask {
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus$ar) {
        Object httpBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(
                VertxHttpBuildTimeConfig.class, "quarkus.http");
        Object managementBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(
                ManagementInterfaceBuildTimeConfig.class, "quarkus.management");
        Object httpConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class,
                "quarkus.http");
        Object managementConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ManagementConfig.class,
                "quarkus.management");
        Object shutdownConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ShutdownConfig.class,
                "quarkus.shutdown");
        RuntimeValue httpConfigValue = new RuntimeValue(httpConfig);
        RuntimeValue managementConfigValue = new RuntimeValue(managementConfig);
        RuntimeValue shutdownConfigValue = new RuntimeValue(shutdownConfig);
        VertxHttpRecorder vertxHttpRecorder = new VertxHttpRecorder(
                ((VertxHttpBuildTimeConfig) httpBuildTimeConfig), ((ManagementInterfaceBuildTimeConfig) managementBuildTimeConfig),
                httpConfigValue, managementConfigValue, shutdownConfigValue);
        // This list is passed empty, so no WebSocket subprotocols are given to startServer.
        ArrayList websocketSubProtocols = new ArrayList();
        Object vertx = context.getValue("proxykey70");
        // The ShutdownContext is stored under its fully qualified class name, unlike the
        // "proxykey" values.
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        // This value is cast to Supplier below, and a value of any other type fails with
        // ClassCastException.
        Object ioThreads = context.getValue("proxykey43");
        try {
            // The four boolean literals and LaunchMode.NORMAL are fixed for this run. They are
            // positional, so swapping two booleans still compiles but passes different settings.
            vertxHttpRecorder.startServer(((Supplier) vertx), ((ShutdownContext) shutdownContext),
                    LaunchMode.NORMAL, false, true, ((Supplier) ioThreads), websocketSubProtocols,
                    false, true);
        } catch (IOException e) {
            // StartupTask.deploy declares no checked exceptions, so the IOException is wrapped.
            // The original stays reachable through getCause.
            throw new UncheckedIOException(e);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
