/*
 * Configures Vert.x event bus consumers at startup. deploy_0 calls configureVertx with the Vert.x
 * supplier under "proxykey70", the ShutdownContext, and empty collections for message consumers,
 * codecs and extra types. It then calls forceStart with the same supplier and stores the result
 * under "proxykey90".
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.Supplier;

public class VertxProcessor$build1135732207 implements StartupTask {
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus$ar) {
        VertxEventBusConsumerRecorder vertxEventBusConsumerRecorder = new VertxEventBusConsumerRecorder();
        // All three collections are passed empty, so configureVertx receives no message consumers,
        // codecs or extra types.
        ArrayList messageConsumers = new ArrayList();
        HashMap codecs = new HashMap();
        ArrayList extraTypes = new ArrayList();
        vertxEventBusConsumerRecorder.configureVertx(
                ((Supplier) context.getValue("proxykey70")),
                messageConsumers,
                LaunchMode.NORMAL,
                ((ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")),
                codecs, extraTypes);
        context.putValue("proxykey90",
                vertxEventBusConsumerRecorder.forceStart(((Supplier) context.getValue("proxykey70"))));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
