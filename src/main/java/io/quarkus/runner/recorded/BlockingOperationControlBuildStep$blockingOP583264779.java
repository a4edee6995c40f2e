/*
 * Runs during static init, ahead of RESTEasy's static init task. It builds a VertxCoreRecorder
 * only to get that recorder's I/O thread detector.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.BlockingOperationRecorder;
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
 * Tells BlockingOperationControl which threads are Vert.x I/O threads. Without a detector every
 * blocking check fails, and RESTEasy cannot dispatch a request.
 */
public class BlockingOperationControlBuildStep$blockingOP583264779 implements StartupTask
{
    public void deploy(StartupContext context)
    {
        context.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args)
    {
        // Both mappings come from the config that ApplicationImpl installs, under the prefixes
        // quarkus.vertx and quarkus.thread-pool.
        VertxConfiguration vertxConfiguration = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxConfiguration.class, "quarkus.vertx");
        ThreadPoolConfig threadPoolConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ThreadPoolConfig.class, "quarkus.thread-pool");
        // Both configs are wrapped in RuntimeValue because the recorder's constructor takes them
        // in that form.
        VertxCoreRecorder recorder = new VertxCoreRecorder(new RuntimeValue<>(vertxConfiguration), new RuntimeValue<>(threadPoolConfig));
        // The control gets a one-element list, so this detector alone decides whether the current
        // thread counts as an I/O thread.
        new BlockingOperationRecorder().control(List.of(recorder.detector()));
    }

    public Object[] $quarkus$createArray()
    {
        return new Object[]
        {};
    }
}
