/*
 * Creates the application's main executor from the quarkus.thread-pool config and publishes it
 * under proxykey65, where the context propagation, runtime synthetic bean and RESTEasy boot tasks
 * read it. deploy_0 wraps the config in a RuntimeValue for ExecutorRecorder. It then reads the
 * shutdown context, a ThreadFactory (proxykey52) and a ContextHandler (proxykey62) that were
 * stored earlier, and passes them all to setupRunTime.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.concurrent.ThreadFactory;

import org.eclipse.microprofile.config.ConfigProvider;
import org.jboss.threads.ContextHandler;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask
{
    public void deploy(StartupContext context)
    {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args)
    {
        Object threadPoolConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ThreadPoolConfig.class, "quarkus.thread-pool");
        Object value = new RuntimeValue(threadPoolConfig);
        Object recorder = new ExecutorRecorder((RuntimeValue) value);
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        // proxykey52 and proxykey62 must both be stored before this task runs, and their values
        // must be a ThreadFactory and a ContextHandler, or the casts below throw.
        Object threadFactory = context.getValue("proxykey52");
        Object contextHandler = context.getValue("proxykey62");
        // The launch mode is fixed here, not read from config.
        Object executor = ((ExecutorRecorder) recorder).setupRunTime((ShutdownContext) shutdownContext, LaunchMode.NORMAL, (ThreadFactory) threadFactory, (ContextHandler) contextHandler);
        context.putValue("proxykey65", executor);
    }

    public Object[] $quarkus$createArray()
    {
        return new Object[]
        {};
    }
}
