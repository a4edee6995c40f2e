/*
 * Sets up context propagation on the shared executor and publishes a managed executor built on it.
 * deploy_0 reads the executor that the thread pool setup task stored under proxykey65 and passes
 * it, with the shutdown context, to configureRuntime. It then wraps that executor with
 * initializeManagedExecutor and stores the result under proxykey67, which the runtime synthetic
 * beans task reads afterwards.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build1909893707 implements StartupTask
{
    public void deploy(StartupContext context)
    {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args)
    {
        Object recorder = new SmallRyeContextPropagationRecorder();
        Object value = context.getValue("proxykey65");
        Object value1 = context.getValue("io.quarkus.runtime.ShutdownContext");
        ((SmallRyeContextPropagationRecorder) recorder).configureRuntime((ExecutorService) value, (ShutdownContext) value1);
        Object value2 = context.getValue("proxykey65");
        Object managedExecutor = ((SmallRyeContextPropagationRecorder) recorder).initializeManagedExecutor((ExecutorService) value2);
        context.putValue("proxykey67", managedExecutor);
    }

    public Object[] $quarkus$createArray()
    {
        return new Object[]
        {};
    }
}
