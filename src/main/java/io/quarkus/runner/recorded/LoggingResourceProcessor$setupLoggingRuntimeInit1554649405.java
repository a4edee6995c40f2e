package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.logging.DiscoveredLogComponents;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogRuntimeConfig;
import io.quarkus.runtime.logging.LoggingSetupRecorder;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Sets up the log handlers from quarkus.log and stores the logging shutdown listener under
 * proxykey83, which the setup-shutdown task hands to the ShutdownRecorder.
 */
public class LoggingResourceProcessor$setupLoggingRuntimeInit1554649405 implements StartupTask
{
    public void deploy(StartupContext context)
    {
        context.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args)
    {
        Object logBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(LogBuildTimeConfig.class, "quarkus.log");
        Object logRuntimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(LogRuntimeConfig.class, "quarkus.log");
        Object consoleRuntimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ConsoleRuntimeConfig.class, "quarkus.console");
        Object recorder = new LoggingSetupRecorder((LogBuildTimeConfig) logBuildTimeConfig, new RuntimeValue(logRuntimeConfig), new RuntimeValue(consoleRuntimeConfig));
        Object components = DiscoveredLogComponents.ofEmpty();
        Object hashmap = new HashMap();
        Object arraylist = new ArrayList();
        Object banner = new RuntimeValue(Optional.empty());
        // No extension adds handlers, formatters or a banner, so every list is empty.
        Object listener = ((LoggingSetupRecorder) recorder).initializeLogging((DiscoveredLogComponents) components, (Map) hashmap, false, null,
                (List) arraylist, (List) arraylist, (List) arraylist, (List) arraylist, (List) arraylist, (List) arraylist,
                (RuntimeValue) banner, LaunchMode.valueOf("NORMAL"), true);
        context.putValue("proxykey83", listener);
    }

    public Object[] $quarkus$createArray()
    {
        return new Object[]
        {};
    }
}
