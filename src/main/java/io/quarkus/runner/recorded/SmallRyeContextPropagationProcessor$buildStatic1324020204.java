/*
 * Runs during static init and passes the thread context providers to the recorder; it stores
 * nothing in the shared context.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.context.ArcContextProvider;
import io.quarkus.resteasy.common.runtime.ResteasyContextProvider;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.microprofile.context.spi.ThreadContextProvider;

/**
 * Prepares the context manager with the ArC and RESTEasy thread context providers. The runtime
 * task SmallRyeContextPropagationProcessor.build finishes it with the executor.
 */
public class SmallRyeContextPropagationProcessor$buildStatic1324020204 implements StartupTask
{
    public void deploy(StartupContext context)
    {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.buildStatic");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args)
    {
        // ArcContextProvider comes before ResteasyContextProvider. The List.of result is copied
        // into an ArrayList, so the recorder receives a mutable list; the second argument is an
        // empty mutable list.
        List<ThreadContextProvider> providers = new ArrayList<>(List.of(new ArcContextProvider(), new ResteasyContextProvider()));
        new SmallRyeContextPropagationRecorder().configureStaticInit(providers, new ArrayList<>());
    }

    public Object[] $quarkus$createArray()
    {
        return new Object[]
        {};
    }
}
