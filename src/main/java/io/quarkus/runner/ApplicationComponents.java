/*
 * Builds the list of beans that ArC's container serves. getComponents wraps each bean in a
 * SingletonBean. Synthetic beans take their instance from the creation functions that startup
 * tasks store in ArcRecorder.syntheticBeanProviders; the other beans use a constructor or a
 * factory in this class. The health reporter's factory looks up the ShutdownReadinessCheck bean
 * and the container's event support, so it runs only once the container is up, when the reporter
 * is first looked up. Creation is lazy throughout, so listing a bean never creates it.
 */
package io.quarkus.runner;

import io.netty.channel.EventLoopGroup;
import io.quarkus.arc.Arc;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.CurrentContextFactory;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.jackson.runtime.JacksonSupport;
import io.quarkus.netty.BossEventLoopGroup;
import io.quarkus.netty.MainEventLoopGroup;
import io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver;
import io.quarkus.runtime.annotations.CommandLineArguments;
import io.quarkus.smallrye.health.runtime.ShutdownReadinessCheck;
import io.quarkus.tls.TlsConfigurationRegistry;
import io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism;
import io.quarkus.virtual.threads.VirtualThreads;
import io.smallrye.context.SmallRyeManagedExecutor;
import io.smallrye.health.SmallRyeHealthReporter;
import io.smallrye.health.api.HealthType;
import io.smallrye.health.api.Wellness;
import io.smallrye.health.api.event.HealthStatusChangeEvent;
import io.smallrye.health.registry.HealthRegistries;
import io.vertx.core.Vertx;
import io.vertx.ext.web.Router;

import jakarta.enterprise.context.BeforeDestroyed;
import jakarta.enterprise.context.Destroyed;
import jakarta.enterprise.context.Initialized;
import jakarta.enterprise.event.Event;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.Default;
import jakarta.enterprise.util.AnnotationLiteral;
import jakarta.inject.Inject;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.eclipse.microprofile.context.ThreadContext;
import org.eclipse.microprofile.health.Liveness;
import org.eclipse.microprofile.health.Readiness;
import org.eclipse.microprofile.health.Startup;

import com.fasterxml.jackson.databind.ObjectMapper;

import capture.CaptureEngine;

/**
 * The beans that the Quarkus runtime looks up. ArC runs with no build-time bean generation, so
 * they are listed here by hand, and ArC finds this class through META-INF/services.
 */
public class ApplicationComponents implements ComponentsProvider
{
    static final Annotation COMMAND_LINE_ARGUMENTS = new AnnotationLiteral<CommandLineArguments>()
    {
    };

    /**
     * The container's context factory is not used here. Each call makes new SingletonBean objects,
     * so instances cached under one Components are not shared with another.
     */
    public Components getComponents(CurrentContextFactory currentContextFactory)
    {
        // Each entry pairs an identifier with a type and at most one qualifier. A type with two
        // beans, such as EventLoopGroup, is told apart only by its qualifier: a lookup with
        // @MainEventLoopGroup gets the first and one with @BossEventLoopGroup gets the second.
        // Because creation is lazy, a synthetic bean can be listed here before its creation
        // function has been stored.
        List<InjectableBean<?>> beans = List.of(
                synthetic("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185", Vertx.class),
                synthetic("io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675", Router.class),
                synthetic("io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790", io.vertx.mutiny.ext.web.Router.class),
                synthetic("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51", ScheduledExecutorService.class),
                synthetic("java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4", ExecutorService.class, VirtualThreads.Literal.INSTANCE),
                synthetic("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8", EventLoopGroup.class, MainEventLoopGroup.Literal.INSTANCE),
                synthetic("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3", EventLoopGroup.class, BossEventLoopGroup.Literal.INSTANCE),
                synthetic("io_quarkus_tls_TlsConfigurationRegistry_c3690e7f4866a79befda78c4c24a5b11fe6d5e3a", TlsConfigurationRegistry.class),
                synthetic("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_5d8cd432eb19b071245394468a24fceab684333e", BasicAuthenticationMechanism.class),
                synthetic("io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8", SmallRyeManagedExecutor.class),
                synthetic("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da", JacksonSupport.class),
                synthetic("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a", String[].class, COMMAND_LINE_ARGUMENTS),
                new CurrentVertxRequestBean(),
                new SingletonBean<>("io_smallrye_health_SmallRyeHealthReporter", SmallRyeHealthReporter.class, ApplicationComponents::healthReporter),
                new SingletonBean<>("io_quarkus_smallrye_health_runtime_ShutdownReadinessCheck", ShutdownReadinessCheck.class, ShutdownReadinessCheck::new,
                        Readiness.Literal.INSTANCE),
                new SingletonBean<>("io_quarkus_resteasy_common_runtime_jackson_QuarkusObjectMapperContextResolver", QuarkusObjectMapperContextResolver.class,
                        () -> new QuarkusObjectMapperContextResolver(new ObjectMapper())),
                new SingletonBean<>("org_eclipse_microprofile_context_ThreadContext", ThreadContext.class, () -> ThreadContext.builder().build()),
                new SingletonBean<>("capture_CaptureEngine", CaptureEngine.class, CaptureEngine::new));
        // Every qualifier of a bean, a lookup or an event, the container's own context events too.
        Set<String> qualifiers = Stream.of(Default.class, Any.class, Initialized.class, BeforeDestroyed.class, Destroyed.class, VirtualThreads.class,
                MainEventLoopGroup.class, BossEventLoopGroup.class, CommandLineArguments.class, Readiness.class, Liveness.class, Startup.class,
                Wellness.class).map(Class::getName).collect(Collectors.toSet());
        // Only the beans and the qualifier names are filled in. Every other collection and map the
        // Components constructor takes is passed empty, and the List::of argument yields an empty
        // list.
        return new Components(beans, List.of(), List.of(), Set.of(), Map.of(), List::of, Map.of(), qualifiers, Map.of());
    }

    /**
     * A synthetic bean, made by the creation function that a SyntheticBeansProcessor task stored
     * under its identifier.
     */
    @SuppressWarnings("unchecked")
    private static <T> SingletonBean<T> synthetic(String identifier, Class<?> type, Annotation... qualifiers)
    {
        // The function is fetched by identifier when the bean is created, not when it is listed. A
        // bean therefore works only after a SyntheticBeansProcessor task has stored its function;
        // creating it earlier finds no function, and the apply call throws a NullPointerException.
        // The function is called with null and its result is cast to T unchecked.
        return new SingletonBean<>(identifier, type, () -> (T) ArcRecorder.syntheticBeanProviders.get(identifier).apply(null), qualifiers);
    }

    /**
     * The reporter finds its checks in the health registries, so the shutdown readiness check is
     * registered there. Of its injected fields only the status change events are set by hand: it
     * fires them whenever a status changes, where the others may stay null.
     */
    private static SmallRyeHealthReporter healthReporter()
    {
        // The check is registered before the reporter is built. Fetching it through the container
        // makes it the same singleton instance that the bean serves.
        HealthRegistries.getRegistry(HealthType.READINESS).register(Arc.container().instance(ShutdownReadinessCheck.class, Readiness.Literal.INSTANCE).get());
        SmallRyeHealthReporter reporter = new SmallRyeHealthReporter();
        try {
            // Only fields declared directly on SmallRyeHealthReporter are scanned, not inherited
            // ones.
            for (Field field : SmallRyeHealthReporter.class.getDeclaredFields()) {
                if (field.getType() == Event.class) {
                    // The field's own annotations minus @Inject act as the qualifiers of the
                    // selected event. A field carrying only @Inject gets an unqualified selection.
                    Annotation[] qualifiers = Arrays.stream(field.getAnnotations()).filter(a -> a.annotationType() != Inject.class).toArray(Annotation[]::new);
                    // Lets the set call below write the field whatever its access modifier.
                    field.setAccessible(true);
                    field.set(reporter, Arc.container().beanManager().getEvent().select(HealthStatusChangeEvent.class, qualifiers));
                }
            }
        } catch (IllegalAccessException e) {
            // A refused reflective write stops creation of the reporter with an unchecked
            // exception.
            throw new IllegalStateException(e);
        }
        // Called last, once the event fields are in place, just as the container would call it
        // after injection.
        reporter.postConstruct();
        return reporter;
    }
}
