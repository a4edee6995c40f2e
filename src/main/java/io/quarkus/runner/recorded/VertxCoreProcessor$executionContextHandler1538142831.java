/*
 * Startup step that builds the executor's context handler from the Vert.x and thread-pool settings
 * and stores it under proxykey62. deploy records the step name and passes an empty argument array
 * to deploy_0. deploy_0 reads nothing from the context, so the step depends on no earlier task.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import java.util.List;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Stores the context handler of the executor under proxykey62. It carries the Vert.x context into
 * executor tasks, ignoring the keys under which ArC keeps its contexts.
 */
public class VertxCoreProcessor$executionContextHandler1538142831 implements StartupTask
{
    public void deploy(StartupContext context)
    {
        context.setCurrentBuildStepName("VertxCoreProcessor.executionContextHandler");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args)
    {
        VertxConfiguration vertxConfiguration = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxConfiguration.class, "quarkus.vertx");
        ThreadPoolConfig threadPoolConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ThreadPoolConfig.class, "quarkus.thread-pool");
        VertxCoreRecorder recorder = new VertxCoreRecorder(new RuntimeValue<>(vertxConfiguration), new RuntimeValue<>(threadPoolConfig));
        // The handler receives a one-element list holding the recorder's supplier of ignored ArC
        // context keys. List.of makes that list immutable and rejects a null element, so the
        // supplier must not be null.
        context.putValue("proxykey62", recorder.executionContextHandler(List.of(recorder.getIgnoredArcContextKeysSupplier())));
    }

    public Object[] $quarkus$createArray()
    {
        return new Object[]
        {};
    }
}
