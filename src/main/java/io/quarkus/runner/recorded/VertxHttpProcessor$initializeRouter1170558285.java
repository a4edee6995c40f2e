/*
 * Creates the framework router at startup, registers the health endpoints on it, and adds the
 * application "/api" routes to the main router. deploy_0 builds a VertxHttpRecorder from five
 * configuration mappings and calls initializeRouter with the Vert.x supplier under "proxykey70".
 * It stores the new router as "proxykey128", then reads that key back for each of seven health
 * routes. The two "/api" routes go on the router stored as "proxykey77" by preinitializeRouter, so
 * that task must run first. finalizeRouter later reads "proxykey128" and mounts it at "/q/".
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeIndividualHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;
import io.vertx.core.Handler;

import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$initializeRouter1170558285 implements StartupTask {
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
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
        // preinitializeRouter makes the same recorder call for the main router. Here the result is
        // stored under proxykey128 instead of proxykey77.
        context.putValue(
                "proxykey128",
                vertxHttpRecorder.initializeRouter(((Supplier) context.getValue("proxykey70"))));
        // Health endpoints on the router stored under proxykey128
        BasicRoute healthRoute = new BasicRoute();
        // The name holds the full external form, and the path is relative to the framework router
        // that finalizeRouter mounts at "/q/". So the name equals "/q/" plus the path without its
        // leading slash.
        healthRoute.setName("/q/health");
        healthRoute.setPath("/health");
        // Each health handler is a fresh instance created here, not taken from the context.
        SmallRyeHealthHandler healthHandler = new SmallRyeHealthHandler();
        // Each health route reads back the router stored under proxykey128 at the start of this
        // method.
        Object healthRouter = context.getValue("proxykey128");
        vertxHttpRecorder.addRoute(((RuntimeValue) healthRouter), healthRoute,
                healthHandler, HandlerType.NORMAL);
        BasicRoute livenessRoute = new BasicRoute();
        livenessRoute.setName("/q/health/live");
        livenessRoute.setPath("/health/live");
        SmallRyeLivenessHandler livenessHandler = new SmallRyeLivenessHandler();
        Object livenessRouter = context.getValue("proxykey128");
        vertxHttpRecorder.addRoute(((RuntimeValue) livenessRouter), livenessRoute,
                livenessHandler, HandlerType.NORMAL);
        BasicRoute readinessRoute = new BasicRoute();
        readinessRoute.setName("/q/health/ready");
        readinessRoute.setPath("/health/ready");
        SmallRyeReadinessHandler readinessHandler = new SmallRyeReadinessHandler();
        Object readinessRouter = context.getValue("proxykey128");
        vertxHttpRecorder.addRoute(((RuntimeValue) readinessRouter), readinessRoute,
                readinessHandler, HandlerType.NORMAL);
        BasicRoute groupRoute = new BasicRoute();
        groupRoute.setName("/q/health/group");
        // Two group routes are added: this exact path, and below it a wildcard route for what
        // follows "/health/group/".
        groupRoute.setPath("/health/group");
        // This handler serves the group path itself. SmallRyeIndividualHealthGroupHandler, below,
        // gets the wildcard path.
        SmallRyeHealthGroupHandler groupHandler = new SmallRyeHealthGroupHandler();
        Object groupRouter = context.getValue("proxykey128");
        vertxHttpRecorder.addRoute(((RuntimeValue) groupRouter), groupRoute,
                groupHandler, HandlerType.NORMAL);
        BasicRoute individualGroupRoute = new BasicRoute();
        individualGroupRoute.setName("/q/health/group/");
        // The trailing "*" makes this a prefix route, so a request such as "/health/group/db" on
        // this router matches it. The name ends in "/" rather than a wildcard.
        individualGroupRoute.setPath("/health/group/*");
        SmallRyeIndividualHealthGroupHandler individualGroupHandler = new SmallRyeIndividualHealthGroupHandler();
        Object individualGroupRouter = context.getValue("proxykey128");
        vertxHttpRecorder.addRoute(((RuntimeValue) individualGroupRouter), individualGroupRoute,
                individualGroupHandler, HandlerType.NORMAL);
        BasicRoute wellnessRoute = new BasicRoute();
        wellnessRoute.setName("/q/health/well");
        wellnessRoute.setPath("/health/well");
        SmallRyeWellnessHandler wellnessHandler = new SmallRyeWellnessHandler();
        Object wellnessRouter = context.getValue("proxykey128");
        vertxHttpRecorder.addRoute(((RuntimeValue) wellnessRouter), wellnessRoute,
                wellnessHandler, HandlerType.NORMAL);
        BasicRoute startedRoute = new BasicRoute();
        startedRoute.setName("/q/health/started");
        startedRoute.setPath("/health/started");
        SmallRyeStartupHandler startedHandler = new SmallRyeStartupHandler();
        Object startedRouter = context.getValue("proxykey128");
        vertxHttpRecorder.addRoute(((RuntimeValue) startedRouter), startedRoute,
                startedHandler, HandlerType.NORMAL);
        // Application routes on the main router
        BasicRoute apiRoute = new BasicRoute();
        // Unlike the health routes, the application routes set an explicit order of 20500 and no
        // name. Both "/api" routes share that order.
        apiRoute.setOrder(20500);
        apiRoute.setPath("/api");
        Object apiRouter = context.getValue("proxykey77");
        // This handler is stored under proxykey125 by another task. A value of any other type
        // fails the Handler cast below.
        Object apiHandler = context.getValue("proxykey125");
        vertxHttpRecorder.addRoute(((RuntimeValue) apiRouter), apiRoute, ((Handler) apiHandler),
                HandlerType.NORMAL);
        BasicRoute apiWildcardRoute = new BasicRoute();
        apiWildcardRoute.setOrder(20500);
        // This is the wildcard twin of the route above, with the same order and the same handler.
        // Both the bare "/api" path and paths beneath it, such as "/api/items", reach one handler.
        apiWildcardRoute.setPath("/api/*");
        Object apiWildcardRouter = context.getValue("proxykey77");
        Object apiWildcardHandler = context.getValue("proxykey125");
        vertxHttpRecorder.addRoute(((RuntimeValue) apiWildcardRouter), apiWildcardRoute, ((Handler) apiWildcardHandler),
                HandlerType.NORMAL);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
