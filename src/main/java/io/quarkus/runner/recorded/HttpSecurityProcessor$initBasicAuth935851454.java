/*
 * Runs in doStart, ahead of SyntheticBeansProcessor.initRuntime, and reads both the runtime and
 * the build-time HTTP config.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Stores the supplier of the BasicAuthenticationMechanism bean under proxykey60.
 */
public class HttpSecurityProcessor$initBasicAuth935851454 implements StartupTask
{
    public void deploy(StartupContext context)
    {
        context.setCurrentBuildStepName("HttpSecurityProcessor.initBasicAuth");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args)
    {
        // Both mappings use the prefix quarkus.http. The runtime one is wrapped in RuntimeValue
        // and the build-time one is passed as is, to match the recorder's constructor.
        VertxHttpConfig vertxHttpConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class, "quarkus.http");
        VertxHttpBuildTimeConfig vertxHttpBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
        HttpSecurityRecorder recorder = new HttpSecurityRecorder(new RuntimeValue<>(vertxHttpConfig), vertxHttpBuildTimeConfig);
        // The supplier is stored, not a mechanism, so no mechanism is built here.
        context.putValue("proxykey60", recorder.basicAuthenticationMechanismBean());
    }

    public Object[] $quarkus$createArray()
    {
        return new Object[]
        {};
    }
}
