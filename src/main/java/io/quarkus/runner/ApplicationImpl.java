/*
 * Boots the Quarkus runtime. The static initializer sets the logging manager and the launch mode,
 * installs a SmallRye config with every mapping the tasks read, and runs the static init tasks.
 * doStart then runs the runtime init tasks and prints the startup line, and doStop closes the
 * shared context. Every task deploys into STARTUP_CONTEXT and passes values to later tasks under
 * string keys such as proxykey60. Each list must therefore keep a task that stores a key ahead of
 * any task that reads it.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.resteasy.runtime.ResteasyVertxConfig;
import io.quarkus.runner.recorded.*;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.Quarkus;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogRuntimeConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthBuildFixedConfig;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthRuntimeConfig;
import io.quarkus.tls.runtime.config.TlsConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.management.ManagementConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.virtual.threads.VirtualThreadsConfig;

/**
 * The start of the program: installs the config, runs the static init tasks when the class loads
 * and the runtime init tasks in doStart, in the order the steps depend on each other's keys.
 */
public class ApplicationImpl extends Application
{
    /**
     * The one context for the life of the process; static and runtime tasks both deploy into it.
     */
    static final StartupContext STARTUP_CONTEXT;

    static
    {
        // Set first because the JDK reads java.util.logging.manager when LogManager initializes,
        // so it must be set before any code touches java.util.logging.
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
        LaunchMode.set(LaunchMode.NORMAL);
        Timing.staticInitStarted(false);
        // Tasks read their config with getConfigMapping, by interface and prefix, on the config
        // installed here. Every mapping a task reads is therefore registered in this builder.
        QuarkusConfigFactory.setConfig(ConfigUtils.configBuilder()
                .withMapping(VertxHttpConfig.class)
                .withMapping(VertxHttpBuildTimeConfig.class)
                .withMapping(ManagementConfig.class)
                .withMapping(ManagementInterfaceBuildTimeConfig.class)
                .withMapping(ShutdownConfig.class)
                .withMapping(ThreadPoolConfig.class)
                .withMapping(ResteasyVertxConfig.class)
                .withMapping(LiveReloadConfig.class)
                .withMapping(LogBuildTimeConfig.class)
                .withMapping(LogRuntimeConfig.class)
                .withMapping(ConsoleRuntimeConfig.class)
                .withMapping(VertxConfiguration.class)
                .withMapping(TlsConfig.class)
                .withMapping(VirtualThreadsConfig.class)
                .withMapping(SmallRyeHealthBuildFixedConfig.class)
                .withMapping(SmallRyeHealthRuntimeConfig.class)
                .build());
        STARTUP_CONTEXT = new StartupContext();
        // The ArC container starts first because later tasks look up beans.
        // JacksonProcessor.supportBean stores proxykey88 before SyntheticBeansProcessor.initStatic
        // runs.
        deploy(new ArcProcessor$initializeContainer647015011(),
                new BlockingOperationControlBuildStep$blockingOP583264779(),
                new SmallRyeHealthProcessor$build413614015(),
                new SmallRyeContextPropagationProcessor$buildStatic1324020204(),
                new VirtualThreadsProcessor$setup657320963(),
                new JacksonProcessor$supportBean1583165776(),
                new SyntheticBeansProcessor$initStatic1190120725(),
                new ResteasyStandaloneBuildStep$staticInit345281060(),
                new ResteasyStandaloneBuildStep$addDefaultAuthFailureHandler334719971());
    }

    public ApplicationImpl()
    {
        super(false);
    }

    public static void main(String[] args)
    {
        // Quarkus.run starts the runtime, which calls doStart with these arguments.
        Quarkus.run(args);
    }

    protected void doStart(String[] args)
    {
        // Stored before any runtime task deploys, so a task that needs the command-line arguments
        // finds them on the context.
        STARTUP_CONTEXT.setCommandLineArguments(args);
        // Logging goes first so that later tasks log through the configured handlers; it also
        // stores proxykey83 for ShutdownListenerBuildStep.setupShutdown further down.
        // ArcProcessor.setupExecutor reads proxykey65, so it stays after the earlier task that
        // stores it. HttpSecurityProcessor.initBasicAuth stores proxykey60 ahead of
        // SyntheticBeansProcessor.initRuntime. The socket opens last, after the router is
        // finalized and StartupEvent has fired.
        deploy(new LoggingResourceProcessor$setupLoggingRuntimeInit1554649405(),
                new VertxCoreProcessor$eventLoopCount24505389(),
                new VertxCoreProcessor$createVertxThreadFactory1726315113(),
                new VertxCoreProcessor$executionContextHandler1538142831(),
                new ThreadPoolSetup$createExecutor2117483448(),
                new ArcProcessor$setupExecutor1479317630(),
                new VertxCoreProcessor$build686543788(),
                new VertxProcessor$build1135732207(),
                new SmallRyeContextPropagationProcessor$build1909893707(),
                new HttpSecurityProcessor$initBasicAuth935851454(),
                new TlsRegistryProcessor$initializeCertificate2089001421(),
                new VertxHttpProcessor$preinitializeRouter1141331088(),
                new SyntheticBeansProcessor$initRuntime975230615(),
                new VertxHttpProcessor$cors1355075351(),
                new VertxHttpProcessor$bodyHandler1176441513(),
                new ResteasyStandaloneBuildStep$boot288244080(),
                new StaticResourcesProcessor$runtimeInit1742689569(),
                new VertxHttpProcessor$initializeRouter1170558285(),
                new SmallRyeHealthProcessor$processSmallRyeHealthRuntimeConfig31669593(),
                new VertxHttpProcessor$finalizeRouter1664818879(),
                new ShutdownListenerBuildStep$setupShutdown1533204416(),
                new LifecycleEventsBuildStep$startupEvent1316706796(),
                new VertxHttpProcessor$openSocket1873327713());
        // Prints the startup line with the name from getName, the listed features and the active
        // profiles.
        Timing.printStartupTime(getName(), null, "3.27.1", "cdi, resteasy, resteasy-jackson, smallrye-context-propagation, smallrye-health, vertx",
                ConfigUtils.getProfiles(), false, false);
    }

    private static void deploy(StartupTask... tasks)
    {
        // Tasks run one at a time in the given order, and an exception from one stops the rest.
        // Inside the static initializer such an exception makes class initialization fail.
        for (StartupTask task : tasks) {
            task.deploy(STARTUP_CONTEXT);
        }
    }

    protected void doStop()
    {
        // Closing the shared context runs the shutdown tasks that deployed tasks registered, such
        // as the one that fires ShutdownEvent.
        STARTUP_CONTEXT.close();
    }

    public String getName()
    {
        return "server";
    }
}
