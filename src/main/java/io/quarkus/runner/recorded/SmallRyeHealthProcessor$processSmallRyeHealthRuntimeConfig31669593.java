/*
 * Startup step that reads the build-fixed and runtime health settings under the
 * quarkus.smallrye-health prefix and hands both to a SmallRyeHealthRecorder, which applies the
 * runtime ones. deploy records the step name on the context, builds an empty argument array and
 * delegates to deploy_0. The step neither reads nor stores any context values, so it depends on no
 * earlier task's output.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthBuildFixedConfig;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthRecorder;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthRuntimeConfig;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Applies the runtime quarkus.smallrye-health settings to the health reporter bean.
 */
public class SmallRyeHealthProcessor$processSmallRyeHealthRuntimeConfig31669593 implements StartupTask
{
    public void deploy(StartupContext context)
    {
        context.setCurrentBuildStepName("SmallRyeHealthProcessor.processSmallRyeHealthRuntimeConfig");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args)
    {
        SmallRyeHealthBuildFixedConfig buildFixedConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(SmallRyeHealthBuildFixedConfig.class, "quarkus.smallrye-health");
        SmallRyeHealthRuntimeConfig runtimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(SmallRyeHealthRuntimeConfig.class, "quarkus.smallrye-health");
        // The runtime mapping is wrapped in a RuntimeValue because the recorder's constructor
        // takes it in that form; the recorder is dropped after this one call.
        new SmallRyeHealthRecorder(buildFixedConfig, new RuntimeValue<>(runtimeConfig)).processSmallRyeHealthRuntimeConfiguration();
    }

    public Object[] $quarkus$createArray()
    {
        // Empty because the step takes no arguments; deploy_0 never reads args.
        return new Object[]
        {};
    }
}
