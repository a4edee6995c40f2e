/*
 * Startup step that computes how many event loop threads to use from the quarkus.vertx and
 * quarkus.thread-pool settings. It stores the count under proxykey43, where the open-socket task
 * reads it for the HTTP server. deploy records the step name and delegates to deploy_0 with an
 * empty argument array, and the step reads nothing from the context.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Stores the number of event loop threads under proxykey43, which the open-socket task passes to
 * the HTTP server.
 */
public class VertxCoreProcessor$eventLoopCount24505389 implements StartupTask
{
    public void deploy(StartupContext context)
    {
        context.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args)
    {
        VertxConfiguration vertxConfiguration = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxConfiguration.class, "quarkus.vertx");
        ThreadPoolConfig threadPoolConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ThreadPoolConfig.class, "quarkus.thread-pool");
        VertxCoreRecorder recorder = new VertxCoreRecorder(new RuntimeValue<>(vertxConfiguration), new RuntimeValue<>(threadPoolConfig));
        // Only the computed count is kept; the recorder is dropped when this method returns.
        context.putValue("proxykey43", recorder.calculateEventLoopThreads());
    }

    public Object[] $quarkus$createArray()
    {
        return new Object[]
        {};
    }
}
