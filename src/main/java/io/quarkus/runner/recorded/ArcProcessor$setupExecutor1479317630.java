/*
 * Runs during doStart and reads an executor that an earlier task stored in the shared
 * StartupContext.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.ExecutorService;

/**
 * Hands the executor from proxykey65 to ArC, which runs asynchronous observers on it.
 */
public class ArcProcessor$setupExecutor1479317630 implements StartupTask
{
    public void deploy(StartupContext context)
    {
        context.setCurrentBuildStepName("ArcProcessor.setupExecutor");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args)
    {
        // The executor is fetched by key, so this task must stay after the task that stores
        // proxykey65.
        new ArcRecorder().initExecutor((ExecutorService) context.getValue("proxykey65"));
    }

    public Object[] $quarkus$createArray()
    {
        return new Object[]
        {};
    }
}
