/*
 * The first runtime init task, so every later task logs through the handlers it configures. It
 * reads three config mappings, builds a LoggingSetupRecorder, and calls initializeLogging with
 * nothing discovered and no extension inputs.
 */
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
import io.quarkus.runtime.shutdown.ShutdownListener;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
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
        // The build-time and runtime log configs share the prefix quarkus.log; the console config
        // is read under quarkus.console.
        LogBuildTimeConfig logBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(LogBuildTimeConfig.class, "quarkus.log");
        LogRuntimeConfig logRuntimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(LogRuntimeConfig.class, "quarkus.log");
        ConsoleRuntimeConfig consoleRuntimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ConsoleRuntimeConfig.class, "quarkus.console");
        // The two runtime mappings are wrapped in RuntimeValue, while the build-time mapping is
        // passed as is.
        LoggingSetupRecorder recorder = new LoggingSetupRecorder(logBuildTimeConfig, new RuntimeValue<>(logRuntimeConfig), new RuntimeValue<>(consoleRuntimeConfig));
        // No extension adds handlers, formatters or a banner, so every list is empty.
        List empty = new ArrayList();
        // DiscoveredLogComponents.ofEmpty and a new HashMap supply nothing discovered. The one raw
        // list fills all six list parameters, and the RuntimeValue holds an empty Optional.
        ShutdownListener listener = recorder.initializeLogging(DiscoveredLogComponents.ofEmpty(), new HashMap<>(), false, null,
                empty, empty, empty, empty, empty, empty, new RuntimeValue<>(Optional.empty()), LaunchMode.NORMAL, true);
        // The listener is only stored here; it takes effect once the setup-shutdown task hands it
        // on.
        context.putValue("proxykey83", listener);
    }

    public Object[] $quarkus$createArray()
    {
        return new Object[]
        {};
    }
}
