/*
 * Starts the program once and checks that the container's beans are the same live objects the
 * startup tasks built. These include Vert.x and its router, the Mutiny router wrapper, the
 * executors, the event loop groups, the TLS registry, authentication, Jackson support, the
 * command-line arguments and the managed executor. A second test checks that the managed executor
 * carries an active request context into the tasks it runs.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.netty.channel.EventLoopGroup;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ManagedContext;
import io.quarkus.jackson.runtime.JacksonSupport;
import io.quarkus.netty.BossEventLoopGroup;
import io.quarkus.netty.MainEventLoopGroup;
import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.tls.TlsConfigurationRegistry;
import io.quarkus.tls.runtime.CertificateRecorder;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest;
import io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism;
import io.quarkus.virtual.threads.VirtualThreads;
import io.smallrye.context.SmallRyeManagedExecutor;
import io.vertx.core.Vertx;
import io.vertx.core.impl.VertxInternal;
import io.vertx.ext.web.Router;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BeansTest
{
    @BeforeAll
    static void start() throws Exception
    {
        Program.start();
    }

    @Test
    void syntheticBeansResolveToTheLiveObjects() throws Exception
    {
        ArcContainer container = Arc.container();
        Vertx vertx = container.instance(Vertx.class).get();
        Router router = container.instance(Router.class).get();
        AtomicReference<Vertx> serving = new AtomicReference<>();
        // The route is added to the live router at test time; if the container's Router were not
        // the one serving HTTP, the request would not reach this handler and the body would not be
        // routed.
        router.get("/bean-route").handler(ctx -> {
            serving.set(ctx.vertx());
            ctx.end("routed");
        });
        assertEquals("routed", Program.send(Program.request("/bean-route")).body());
        // The handler records which Vert.x served the request, and it must be the same instance
        // the container hands out.
        assertSame(vertx, serving.get());
        // The Mutiny Router bean wraps the core router, so its delegate must be that exact
        // instance.
        assertSame(router, container.instance(io.vertx.mutiny.ext.web.Router.class).get().getDelegate());
        assertSame(ExecutorRecorder.getCurrent(), container.instance(ScheduledExecutorService.class).get());
        // The @VirtualThreads executor is checked by running a task that returns 1 and waiting for
        // its result.
        assertEquals(1, container.instance(ExecutorService.class, VirtualThreads.Literal.INSTANCE).get().submit(() -> 1).get());
        assertSame(vertx.nettyEventLoopGroup(), container.instance(EventLoopGroup.class, MainEventLoopGroup.Literal.INSTANCE).get());
        assertSame(((VertxInternal) vertx).getAcceptorEventLoopGroup(), container.instance(EventLoopGroup.class, BossEventLoopGroup.Literal.INSTANCE).get());
        assertTrue(container.instance(TlsConfigurationRegistry.class).get() instanceof CertificateRecorder);
        assertNotNull(container.instance(BasicAuthenticationMechanism.class).get());
        assertTrue(container.instance(JacksonSupport.class).get().configuredNamingStrategy().isEmpty());
        // Program.start passes ARGS to main, so the command-line arguments bean must hold first
        // and second, in that order.
        assertArrayEquals(Program.ARGS, container.<String[]> instance(String[].class, ApplicationComponents.COMMAND_LINE_ARGUMENTS).get());
        assertEquals(2, container.instance(SmallRyeManagedExecutor.class).get().supplyAsync(() -> 2).get());
    }

    @Test
    void managedExecutorPropagatesTheRequestContext() throws Exception
    {
        ManagedContext requestContext = Arc.container().requestContext();
        // The request context must be active before the CurrentVertxRequest bean is looked up, and
        // terminate in finally ends it even when an assertion fails.
        requestContext.activate();
        try {
            CurrentVertxRequest request = Arc.container().instance(CurrentVertxRequest.class).get();
            request.setOtherHttpContextObject("this request");
            SmallRyeManagedExecutor executor = Arc.container().instance(SmallRyeManagedExecutor.class).get();
            // The task reads the value on the executor's thread, so getting this request back
            // there shows the request context was propagated.
            assertEquals("this request", executor.supplyAsync(request::getOtherHttpContextObject).get());
        } finally {
            requestContext.terminate();
        }
    }
}
