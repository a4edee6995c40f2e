package io.quarkus.runner.recorded;

import io.quarkus.jackson.runtime.JacksonSupportRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Optional;

/**
 * Stores the JacksonSupport supplier, with no property naming strategy, under proxykey88 for the
 * static synthetic beans task.
 */
public class JacksonProcessor$supportBean1583165776 implements StartupTask
{
    public void deploy(StartupContext context)
    {
        context.setCurrentBuildStepName("JacksonProcessor.supportBean");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args)
    {
        context.putValue("proxykey88", new JacksonSupportRecorder().supplier(Optional.empty()));
    }

    public Object[] $quarkus$createArray()
    {
        return new Object[]
        {};
    }
}
