/*
 * Builds the HTTP request body handler at startup and stores it in the shared StartupContext under
 * "proxykey75", where the finalizeRouter task reads it. deploy records the step name and then
 * calls deploy_0. deploy_0 reads five configuration mappings, wraps the three runtime ones in
 * RuntimeValue, and passes all five to a VertxHttpRecorder. It then stores the result of
 * createBodyHandler. No state is kept between calls, and each call reads configuration afresh.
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

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$bodyHandler1176441513 implements StartupTask {
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus$ar) {
        // Each mapping is looked up by interface and prefix. The cast to SmallRyeConfig throws
        // ClassCastException if the active Config is any other implementation.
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
        // Only the runtime mappings are wrapped. The two build-time mappings go to the recorder
        // constructor as plain typed objects.
        RuntimeValue httpConfigValue = new RuntimeValue(httpConfig);
        RuntimeValue managementConfigValue = new RuntimeValue(managementConfig);
        RuntimeValue shutdownConfigValue = new RuntimeValue(shutdownConfig);
        // This key must match the one finalizeRouter reads for its body handler argument.
        context.putValue(
                "proxykey75",
                new VertxHttpRecorder(((VertxHttpBuildTimeConfig) httpBuildTimeConfig),
                        ((ManagementInterfaceBuildTimeConfig) managementBuildTimeConfig), httpConfigValue,
                        managementConfigValue, shutdownConfigValue).createBodyHandler());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
