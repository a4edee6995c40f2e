/*
 * Runs near the end of doStart, after the router is set up and before the socket opens.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Fires StartupEvent now and registers ShutdownEvent as a shutdown task.
 */
public class LifecycleEventsBuildStep$startupEvent1316706796 implements StartupTask
{
    public void deploy(StartupContext context)
    {
        context.setCurrentBuildStepName("LifecycleEventsBuildStep.startupEvent");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args)
    {
        // LaunchMode.NORMAL matches the mode that ApplicationImpl sets. The ShutdownContext is
        // taken from the shared context under its class name.
        new ArcRecorder().handleLifecycleEvents((ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), LaunchMode.NORMAL, false);
    }

    public Object[] $quarkus$createArray()
    {
        return new Object[]
        {};
    }
}
