/*
 * Registers the shutdown listeners with a ShutdownRecorder built from the quarkus.shutdown config.
 * deploy_0 collects three listeners in order: a new ShutdownReadinessListener, then the objects
 * stored in the startup context under proxykey83 and proxykey130. Those two entries must therefore
 * be stored before this task runs.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;
import io.quarkus.smallrye.health.runtime.ShutdownReadinessListener;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.microprofile.config.ConfigProvider;

public class ShutdownListenerBuildStep$setupShutdown1533204416 implements StartupTask
{
    public void deploy(StartupContext context)
    {
        context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args)
    {
        Object shutdownConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ShutdownConfig.class, "quarkus.shutdown");
        Object value = new RuntimeValue(shutdownConfig);
        Object recorder = new ShutdownRecorder((RuntimeValue) value);
        // The list is presized to 3, the number of listeners added below, and the order of the
        // adds is the order in which setListeners receives them.
        Object arraylist = new ArrayList(3);
        Object listener = new ShutdownReadinessListener();
        ((Collection) arraylist).add(listener);
        // This value is added as read, with no cast, so any object stored under proxykey83 goes
        // into the list unchanged.
        Object value1 = context.getValue("proxykey83");
        ((Collection) arraylist).add(value1);
        Object value2 = context.getValue("proxykey130");
        ((Collection) arraylist).add(value2);
        ((ShutdownRecorder) recorder).setListeners((List) arraylist, false);
    }

    public Object[] $quarkus$createArray()
    {
        return new Object[]
        {};
    }
}
