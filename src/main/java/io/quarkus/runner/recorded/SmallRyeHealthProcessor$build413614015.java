/*
 * Runs during static init, before any health check bean is created, and registers the response
 * provider class through SmallRyeHealthRecorder.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthBuildFixedConfig;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthRecorder;
import io.smallrye.config.SmallRyeConfig;
import io.smallrye.health.ResponseProvider;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Installs the SmallRye health check response provider, which HealthCheckResponse.up and down need.
 */
public class SmallRyeHealthProcessor$build413614015 implements StartupTask
{
    public void deploy(StartupContext context)
    {
        context.setCurrentBuildStepName("SmallRyeHealthProcessor.build");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args)
    {
        // Only the build-fixed health mapping, under the prefix quarkus.smallrye-health, is read
        // here.
        SmallRyeHealthBuildFixedConfig buildFixedConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(SmallRyeHealthBuildFixedConfig.class, "quarkus.smallrye-health");
        // Empty RuntimeValue: static init gets no runtime health config.
        new SmallRyeHealthRecorder(buildFixedConfig, new RuntimeValue<>()).registerHealthCheckResponseProvider(ResponseProvider.class);
    }

    public Object[] $quarkus$createArray()
    {
        return new Object[]
        {};
    }
}
