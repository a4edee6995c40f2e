/*
 * Creates the main HTTP router and a Mutiny router built from it at startup. It stores them in the
 * shared StartupContext as "proxykey77" and "proxykey78". deploy_0 builds a VertxHttpRecorder from
 * five configuration mappings and calls initializeRouter with the Vert.x supplier under
 * "proxykey70". It then passes the stored router to createMutinyRouter. Later tasks read both
 * keys: initializeRouter adds the "/api" routes to "proxykey77", and finalizeRouter takes both
 * routers.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask {
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus$ar) {
        // The five mappings and the recorder setup are the same as in the other VertxHttpRecorder
        // tasks. Each task builds its own recorder instance, so values pass between tasks only
        // through the context.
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
        // The next statement reads proxykey77 back, so this put must come first.
        context.putValue(
                "proxykey77",
                vertxHttpRecorder.initializeRouter(((Supplier) context.getValue("proxykey70"))));
        // The result of createMutinyRouter is stored under its own key. finalizeRouter receives it
        // as the mutinyRouter argument.
        context.putValue(
                "proxykey78",
                vertxHttpRecorder.createMutinyRouter(((RuntimeValue) context.getValue("proxykey77"))));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
