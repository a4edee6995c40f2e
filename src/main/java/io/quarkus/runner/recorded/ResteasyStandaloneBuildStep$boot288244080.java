/*
 * Wires the standalone RESTEasy request and failure handlers into the startup context, then starts
 * the recorder. deploy_0 reads the RESTEasy and HTTP config mappings and builds a recorder around
 * them. It fetches a Supplier (proxykey70) and an Executor (proxykey65) that earlier tasks stored,
 * then puts the request handler under proxykey125 and the failure handler under proxykey126.
 * Because it reads proxykey65, it must run after the thread pool setup task that stores that
 * executor; start is called last, once both handlers are stored.
 */
package io.quarkus.runner.recorded;

import io.quarkus.resteasy.runtime.ResteasyVertxConfig;
import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

public class ResteasyStandaloneBuildStep$boot288244080 implements StartupTask
{
    public void deploy(StartupContext context)
    {
        context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.boot");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args)
    {
        Object resteasyVertxConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ResteasyVertxConfig.class, "quarkus.resteasy.vertx");
        Object vertxHttpBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
        Object vertxHttpConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class, "quarkus.http");
        // Unlike the static-init and auth-failure tasks, this recorder gets a RuntimeValue that
        // holds the runtime HTTP config, read from the same quarkus.http prefix as the build-time
        // mapping.
        Object value = new RuntimeValue(vertxHttpConfig);
        Object recorder = new ResteasyStandaloneRecorder((ResteasyVertxConfig) resteasyVertxConfig, (VertxHttpBuildTimeConfig) vertxHttpBuildTimeConfig, (RuntimeValue) value);
        Object supplier = context.getValue("proxykey70");
        Object executor = context.getValue("proxykey65");
        // The third argument to vertxRequestHandler is an empty, immutable map, so nothing can be
        // added to it later.
        Object map = Collections.emptyMap();
        Object requestHandler = ((ResteasyStandaloneRecorder) recorder).vertxRequestHandler((Supplier) supplier, (Executor) executor, (Map) map);
        context.putValue("proxykey125", requestHandler);
        Object supplier2 = context.getValue("proxykey70");
        Object executor1 = context.getValue("proxykey65");
        Object failureHandler = ((ResteasyStandaloneRecorder) recorder).vertxFailureHandler((Supplier) supplier2, (Executor) executor1, true, true, true);
        context.putValue("proxykey126", failureHandler);
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        ((ResteasyStandaloneRecorder) recorder).start((ShutdownContext) shutdownContext, false);
    }

    public Object[] $quarkus$createArray()
    {
        return new Object[]
        {};
    }
}
