/*
 * Completes the main HTTP router at startup from values that earlier tasks left in the shared
 * StartupContext. deploy_0 builds a VertxHttpRecorder from five configuration mappings and stores
 * a graceful shutdown handler. It then mounts the framework router onto the main router at "/q/"
 * and builds three prioritized filters from stored handlers. Finally it calls finalizeRouter with
 * those filters, the routers, the body handler and the executor. It reads keys written by the
 * preinitializeRouter, initializeRouter, bodyHandler and cors tasks, so it must run after all of
 * them.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.quarkus.vertx.http.runtime.management.ManagementConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.vertx.http.runtime.security.SecurityHandlerPriorities;
import io.smallrye.config.SmallRyeConfig;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$finalizeRouter1664818879 implements StartupTask {
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus$ar) {
        Object httpBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(
                VertxHttpBuildTimeConfig.class, "quarkus.http");
        Object managementBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(
                ManagementInterfaceBuildTimeConfig.class, "quarkus.management");
        Object httpConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class,
                "quarkus.http");
        Object managementConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ManagementConfig.class,
                "quarkus.management");
        Object shutdownConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ShutdownConfig.class,
                "quarkus.shutdown");
        RuntimeValue httpConfigValue = new RuntimeValue(httpConfig);
        RuntimeValue managementConfigValue = new RuntimeValue(managementConfig);
        RuntimeValue shutdownConfigValue = new RuntimeValue(shutdownConfig);
        VertxHttpRecorder vertxHttpRecorder = new VertxHttpRecorder(
                ((VertxHttpBuildTimeConfig) httpBuildTimeConfig), ((ManagementInterfaceBuildTimeConfig) managementBuildTimeConfig),
                httpConfigValue, managementConfigValue, shutdownConfigValue);
        // The later read of proxykey130 in this method depends on this put coming first.
        context.putValue("proxykey130",
                vertxHttpRecorder.createGracefulShutdownHandler());
        Object mainRouter = context.getValue("proxykey77");
        Object frameworkRouter = context.getValue("proxykey128");
        // proxykey77 is the main router stored by preinitializeRouter. proxykey128 is the
        // framework router carrying the health routes added by initializeRouter. The health paths
        // set there, such as "/health", carry names that equal this "/q/" prefix plus the path.
        vertxHttpRecorder.mountFrameworkRouter(((RuntimeValue) mainRouter), ((RuntimeValue) frameworkRouter), "/q/");
        // Filters for the main router, ordered by priority
        ArrayList filters = new ArrayList(3);
        // Each SimpleFilter pairs a stored Handler with a priority and a flag that marks it as a
        // failure handler or not. The first two filters are normal request filters, and the third
        // is a failure handler.
        Filters.SimpleFilter handlerFilter = new Filters.SimpleFilter();
        handlerFilter.setFailureHandler(false);
        handlerFilter.setHandler((Handler) context.getValue("proxykey53"));
        handlerFilter.setPriority(199);
        filters.add(handlerFilter);
        // The handler stored by the cors task is applied at the CORS priority from
        // SecurityHandlerPriorities.
        Filters.SimpleFilter corsFilter = new Filters.SimpleFilter();
        corsFilter.setFailureHandler(false);
        corsFilter.setHandler((Handler) context.getValue("proxykey41"));
        corsFilter.setPriority(SecurityHandlerPriorities.CORS);
        filters.add(corsFilter);
        Filters.SimpleFilter failureFilter = new Filters.SimpleFilter();
        // This is the only failure-handler filter of the three, and it is placed at the auth
        // failure priority.
        failureFilter.setFailureHandler(true);
        failureFilter.setHandler((Handler) context.getValue("proxykey126"));
        failureFilter.setPriority(SecurityHandlerPriorities.AUTH_FAILURE_HANDLER);
        filters.add(failureFilter);
        // The secondary filter list, like additionalEntries below, is passed to finalizeRouter
        // empty.
        ArrayList secondaryFilters = new ArrayList();
        Object liveReloadConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(
                LiveReloadConfig.class, "quarkus.live-reload");
        // The same empty Optional instance is passed for two separate Optional parameters of
        // finalizeRouter.
        Optional emptyOptional = Optional.empty();
        // This is a zero-length array, so finalizeRouter receives no BooleanSupplier conditions.
        BooleanSupplier[] conditions = new BooleanSupplier[0];
        Object logBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(LogBuildTimeConfig.class,
                "quarkus.log");
        ArrayList additionalEntries = new ArrayList();
        Object routeConsumer = context.getValue("proxykey123");
        Object vertx = context.getValue("proxykey70");
        // These re-read the keys already read for mountFrameworkRouter above.
        Object mainRouterValue = context.getValue("proxykey77");
        Object mutinyRouter = context.getValue("proxykey78");
        Object frameworkRouterValue = context.getValue("proxykey128");
        // proxykey75 holds the body handler stored by the bodyHandler task. proxykey130 holds the
        // graceful shutdown handler stored earlier in this method.
        Object bodyHandler = context.getValue("proxykey75");
        Object gracefulShutdownFilter = context.getValue("proxykey130");
        Object executor = context.getValue("proxykey65");
        // Arguments are positional, and each Object is cast to its parameter type here, so a value
        // stored under the wrong key fails with ClassCastException. The "/q/" literal matches the
        // mount prefix used above. The three null arguments and LaunchMode.NORMAL are fixed values
        // for this run.
        vertxHttpRecorder.finalizeRouter(((Consumer) routeConsumer), filters,
                secondaryFilters, ((Supplier) vertx), ((LiveReloadConfig) liveReloadConfig),
                emptyOptional, ((RuntimeValue) mainRouterValue), ((RuntimeValue) mutinyRouter),
                ((RuntimeValue) frameworkRouterValue), null, "/", "/q/",
                LaunchMode.NORMAL, conditions, ((Handler) bodyHandler),
                ((GracefulShutdownFilter) gracefulShutdownFilter), ((Executor) executor),
                ((LogBuildTimeConfig) logBuildTimeConfig), null, null, additionalEntries,
                emptyOptional);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
