package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder;

/**
 * Starts the ArC container with the Vert.x current context factory, so request contexts follow the
 * Vert.x duplicated contexts. Every task that looks up a bean runs after this one.
 */
public class ArcProcessor$initializeContainer647015011 implements StartupTask
{
    public void deploy(StartupContext context)
    {
        context.setCurrentBuildStepName("ArcProcessor.initializeContainer");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args)
    {
        RuntimeValue currentContextFactory = new VertxEventBusConsumerRecorder().currentContextFactory();
        try {
            new ArcRecorder().initContainer((ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), currentContextFactory, false);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public Object[] $quarkus$createArray()
    {
        return new Object[]
        {};
    }
}
