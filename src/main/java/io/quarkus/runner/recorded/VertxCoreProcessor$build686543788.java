/*
 * Startup step that builds Vert.x from the quarkus.vertx and quarkus.thread-pool settings and
 * publishes it for later tasks. deploy records the step name and delegates to deploy_0. deploy_0
 * takes the executor and the shutdown context from the StartupContext, so an earlier task must
 * already have stored the executor under proxykey65. The result of configureVertx goes under
 * proxykey70, then the main and acceptor event loop group suppliers go under proxykey71 and
 * proxykey72.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Stores the Vert.x supplier under proxykey70 and its main and acceptor event loop groups under
 * proxykey71 and proxykey72. Vert.x runs its blocking work on the executor from proxykey65.
 */
public class VertxCoreProcessor$build686543788 implements StartupTask
{
    public void deploy(StartupContext context)
    {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args)
    {
        VertxConfiguration vertxConfiguration = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxConfiguration.class, "quarkus.vertx");
        ThreadPoolConfig threadPoolConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ThreadPoolConfig.class, "quarkus.thread-pool");
        // Both mappings are wrapped in RuntimeValue because the recorder's constructor takes them
        // in that form.
        VertxCoreRecorder recorder = new VertxCoreRecorder(new RuntimeValue<>(vertxConfiguration), new RuntimeValue<>(threadPoolConfig));
        // The executor is passed to configureVertx as given and is not checked here.
        ExecutorService executor = (ExecutorService) context.getValue("proxykey65");
        // No extension customizes the Vert.x options.
        context.putValue("proxykey70", recorder.configureVertx(LaunchMode.NORMAL, (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), new ArrayList<>(), executor));
        // Both suppliers come from the same recorder that configured Vert.x, and are taken only
        // after configureVertx has been called on it.
        context.putValue("proxykey71", recorder.mainSupplier());
        context.putValue("proxykey72", recorder.bossSupplier());
    }

    public Object[] $quarkus$createArray()
    {
        return new Object[]
        {};
    }
}
