/*
 * Startup step that builds a thread factory from the Vert.x and thread-pool settings and stores it
 * under proxykey52, where the task that sets up the executor reads it. deploy records the step
 * name and passes an empty argument array to deploy_0. deploy_0 reads nothing from the context, so
 * this step relies on no earlier task.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Stores the factory of the executor's Vert.x threads under proxykey52, which the thread pool setup
 * task reads.
 */
public class VertxCoreProcessor$createVertxThreadFactory1726315113 implements StartupTask
{
    public void deploy(StartupContext context)
    {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args)
    {
        VertxConfiguration vertxConfiguration = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxConfiguration.class, "quarkus.vertx");
        ThreadPoolConfig threadPoolConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ThreadPoolConfig.class, "quarkus.thread-pool");
        // A fresh recorder is built for this step alone; only the stored factory outlives the
        // call.
        VertxCoreRecorder recorder = new VertxCoreRecorder(new RuntimeValue<>(vertxConfiguration), new RuntimeValue<>(threadPoolConfig));
        // The launch mode is passed as the constant NORMAL, not read from configuration at run
        // time.
        context.putValue("proxykey52", recorder.createThreadFactory(LaunchMode.NORMAL));
    }

    public Object[] $quarkus$createArray()
    {
        return new Object[]
        {};
    }
}
