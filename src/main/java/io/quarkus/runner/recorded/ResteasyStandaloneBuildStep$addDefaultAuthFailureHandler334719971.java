/*
 * Builds the default authentication failure handler for the standalone RESTEasy setup and stores
 * it in the shared startup context under proxykey53, where later tasks can read it. deploy names
 * the current build step, then deploy_0 reads the two config mappings, constructs the recorder and
 * calls defaultAuthFailureHandler on it.
 */
package io.quarkus.runner.recorded;

import io.quarkus.resteasy.runtime.ResteasyVertxConfig;
import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class ResteasyStandaloneBuildStep$addDefaultAuthFailureHandler334719971 implements StartupTask
{
    public void deploy(StartupContext context)
    {
        context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.addDefaultAuthFailureHandler");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args)
    {
        Object resteasyVertxConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ResteasyVertxConfig.class, "quarkus.resteasy.vertx");
        Object vertxHttpBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
        // The recorder gets an empty RuntimeValue here, unlike the boot task, which wraps the
        // runtime HTTP config; the handler is the only thing taken from this recorder.
        Object value = new RuntimeValue();
        Object handler = new ResteasyStandaloneRecorder((ResteasyVertxConfig) resteasyVertxConfig, (VertxHttpBuildTimeConfig) vertxHttpBuildTimeConfig, (RuntimeValue) value).defaultAuthFailureHandler();
        context.putValue("proxykey53", handler);
    }

    public Object[] $quarkus$createArray()
    {
        return new Object[]
        {};
    }
}
