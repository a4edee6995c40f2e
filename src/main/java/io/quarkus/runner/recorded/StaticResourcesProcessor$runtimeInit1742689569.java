/*
 * Starts static resource handling for the HTTP layer and stores the resulting handler in the
 * startup context under proxykey123. deploy_0 reads the build-time and runtime HTTP config from
 * the same quarkus.http prefix, wraps the runtime config in a RuntimeValue for the recorder, fills
 * a set of resource paths and passes that set to start.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.StaticResourcesRecorder;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.microprofile.config.ConfigProvider;

public class StaticResourcesProcessor$runtimeInit1742689569 implements StartupTask
{
    public void deploy(StartupContext context)
    {
        context.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args)
    {
        Object vertxHttpBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
        Object vertxHttpConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class, "quarkus.http");
        Object value = new RuntimeValue(vertxHttpConfig);
        Object recorder = new StaticResourcesRecorder((VertxHttpBuildTimeConfig) vertxHttpBuildTimeConfig, (RuntimeValue) value);
        // A HashSet keeps no insertion order, so the order of the adds below does not matter, and
        // a repeated path would be stored only once. The fifteen paths cover five platform and
        // architecture pairs, with one bin library, a files entry and a sha256 entry for each
        // pair.
        Object hashset = new HashSet();
        ((Collection) hashset).add("/engine/libtruffleattach/darwin/amd64/bin/libtruffleattach.dylib");
        ((Collection) hashset).add("/engine/libtruffleattach/linux/amd64/bin/libtruffleattach.so");
        ((Collection) hashset).add("/engine/libtruffleattach/linux/amd64/files");
        ((Collection) hashset).add("/engine/libtruffleattach/windows/amd64/bin/truffleattach.dll");
        ((Collection) hashset).add("/engine/libtruffleattach/windows/amd64/files");
        ((Collection) hashset).add("/engine/libtruffleattach/linux/aarch64/sha256");
        ((Collection) hashset).add("/engine/libtruffleattach/darwin/aarch64/bin/libtruffleattach.dylib");
        ((Collection) hashset).add("/engine/libtruffleattach/darwin/amd64/sha256");
        ((Collection) hashset).add("/engine/libtruffleattach/linux/aarch64/files");
        ((Collection) hashset).add("/engine/libtruffleattach/darwin/aarch64/files");
        ((Collection) hashset).add("/engine/libtruffleattach/darwin/aarch64/sha256");
        ((Collection) hashset).add("/engine/libtruffleattach/darwin/amd64/files");
        ((Collection) hashset).add("/engine/libtruffleattach/linux/amd64/sha256");
        ((Collection) hashset).add("/engine/libtruffleattach/windows/amd64/sha256");
        ((Collection) hashset).add("/engine/libtruffleattach/linux/aarch64/bin/libtruffleattach.so");
        // Every path in the set starts with /engine/libtruffleattach; start receives the set as
        // filled here, and its returned handler is stored for any task that reads proxykey123.
        Object handler = ((StaticResourcesRecorder) recorder).start((Set) hashset);
        context.putValue("proxykey123", handler);
    }

    public Object[] $quarkus$createArray()
    {
        return new Object[]
        {};
    }
}
