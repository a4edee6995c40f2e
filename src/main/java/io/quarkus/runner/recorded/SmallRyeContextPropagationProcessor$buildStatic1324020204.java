package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.context.ArcContextProvider;
import io.quarkus.resteasy.common.runtime.ResteasyContextProvider;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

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
        Object recorder = new SmallRyeContextPropagationRecorder();
        Object arraylist = new ArrayList(2);
        ((Collection) arraylist).add(new ArcContextProvider());
        ((Collection) arraylist).add(new ResteasyContextProvider());
        Object arraylist1 = new ArrayList();
        ((SmallRyeContextPropagationRecorder) recorder).configureStaticInit((List) arraylist, (List) arraylist1);
    }

    public Object[] $quarkus$createArray()
    {
        return new Object[]
        {};
    }
}
