/*
 * Creates the CORS handler from the "quarkus.http" runtime mapping and stores it in the
 * StartupContext under "proxykey41". The finalizeRouter task wraps it in a non-failure filter with
 * CORS priority. deploy records the step name before calling deploy_0.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$cors1355075351 implements StartupTask {
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.cors");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus$ar) {
        Object httpConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class,
                "quarkus.http");
        // CORSRecorder receives the mapping only inside a RuntimeValue.
        RuntimeValue httpConfigValue = new RuntimeValue(httpConfig);
        context.putValue("proxykey41",
                new CORSRecorder(httpConfigValue).corsHandler());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
