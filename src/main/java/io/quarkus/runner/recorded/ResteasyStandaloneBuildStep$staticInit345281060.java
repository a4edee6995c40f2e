/*
 * Describes the RESTEasy deployment at static initialization and hands it to the recorder with the
 * /api root path. deploy_0 reads the RESTEasy and HTTP build-time config mappings and builds a
 * recorder with an empty RuntimeValue. It then fills a QuarkusResteasyDeployment through setters:
 * empty mutable collections for most lists and maps, fixed flags and async job limits, a list of
 * provider class names and one scanned resource class. Every setter runs before staticInit, which
 * receives the finished deployment; this task neither reads nor stores any startup context values.
 */
package io.quarkus.runner.recorded;

import io.quarkus.resteasy.runtime.ResteasyVertxConfig;
import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.eclipse.microprofile.config.ConfigProvider;
import org.jboss.resteasy.spi.ResteasyDeployment;

public class ResteasyStandaloneBuildStep$staticInit345281060 implements StartupTask
{
    public void deploy(StartupContext context)
    {
        context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.staticInit");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args)
    {
        // Both mappings come from the global config, and the cast assumes that ConfigProvider
        // returns a SmallRyeConfig; any other implementation would throw ClassCastException here.
        Object resteasyVertxConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ResteasyVertxConfig.class, "quarkus.resteasy.vertx");
        Object vertxHttpBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
        // The recorder is given an empty RuntimeValue, whereas the boot task wraps the runtime
        // HTTP config in its RuntimeValue.
        Object value = new RuntimeValue();
        Object recorder = new ResteasyStandaloneRecorder((ResteasyVertxConfig) resteasyVertxConfig, (VertxHttpBuildTimeConfig) vertxHttpBuildTimeConfig, (RuntimeValue) value);
        // Each list and map below is a fresh mutable collection, so every setter receives a
        // non-null collection of its own and no two fields share one.
        Object deployment = new QuarkusResteasyDeployment();
        Object arraylist = new ArrayList();
        ((QuarkusResteasyDeployment) deployment).setActualProviderClasses((List) arraylist);
        Object arraylist1 = new ArrayList();
        ((QuarkusResteasyDeployment) deployment).setActualResourceClasses((List) arraylist1);
        ((QuarkusResteasyDeployment) deployment).setAddCharset(true);
        ((QuarkusResteasyDeployment) deployment).setApplicationClass("io.debezium.server.rest.DebeziumServerAPI");
        ((QuarkusResteasyDeployment) deployment).setAsyncJobServiceBasePath("/asynch/jobs");
        ((QuarkusResteasyDeployment) deployment).setAsyncJobServiceEnabled(false);
        ((QuarkusResteasyDeployment) deployment).setAsyncJobServiceMaxJobResults(100);
        ((QuarkusResteasyDeployment) deployment).setAsyncJobServiceMaxWait(300000L);
        ((QuarkusResteasyDeployment) deployment).setAsyncJobServiceThreadPoolSize(100);
        Object hashmap = new HashMap();
        ((QuarkusResteasyDeployment) deployment).setConstructedDefaultContextObjects((Map) hashmap);
        Object hashmap1 = new HashMap();
        ((QuarkusResteasyDeployment) deployment).setDefaultContextObjects((Map) hashmap1);
        ((QuarkusResteasyDeployment) deployment).setDeploymentSensitiveFactoryEnabled(false);
        ((QuarkusResteasyDeployment) deployment).setInjectorFactoryClass("io.quarkus.resteasy.common.runtime.QuarkusInjectorFactory");
        Object arraylist2 = new ArrayList();
        ((QuarkusResteasyDeployment) deployment).setJndiComponentResources((List) arraylist2);
        Object arraylist3 = new ArrayList();
        ((QuarkusResteasyDeployment) deployment).setJndiResources((List) arraylist3);
        Object hashmap2 = new HashMap();
        ((QuarkusResteasyDeployment) deployment).setLanguageExtensions((Map) hashmap2);
        Object hashmap3 = new HashMap();
        ((QuarkusResteasyDeployment) deployment).setMediaTypeMappings((Map) hashmap3);
        // Properties go into a TreeMap rather than a HashMap, so they iterate in sorted key order.
        Object treemap = new TreeMap();
        ((QuarkusResteasyDeployment) deployment).setProperties((Map) treemap);
        // The list is presized to 13, the exact number of provider class names added next; adding
        // more names only makes it grow.
        Object arraylist4 = new ArrayList(13);
        ((Collection) arraylist4).add("io.quarkus.resteasy.runtime.ForbiddenExceptionMapper");
        ((Collection) arraylist4).add("io.quarkus.resteasy.runtime.CompositeExceptionMapper");
        ((Collection) arraylist4).add("io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver");
        ((Collection) arraylist4).add("io.quarkus.resteasy.runtime.AuthenticationRedirectExceptionMapper");
        ((Collection) arraylist4).add("io.quarkus.resteasy.runtime.vertx.JsonObjectWriter");
        ((Collection) arraylist4).add("io.quarkus.resteasy.runtime.vertx.JsonArrayWriter");
        ((Collection) arraylist4).add("io.quarkus.resteasy.runtime.UnauthorizedExceptionMapper");
        ((Collection) arraylist4).add("io.quarkus.resteasy.common.runtime.providers.ServerFormUrlEncodedProvider");
        ((Collection) arraylist4).add("io.quarkus.resteasy.runtime.AuthenticationFailedExceptionMapper");
        ((Collection) arraylist4).add("io.quarkus.resteasy.runtime.AuthenticationCompletionExceptionMapper");
        ((Collection) arraylist4).add("io.quarkus.resteasy.common.runtime.jackson.QuarkusJacksonSerializer");
        ((Collection) arraylist4).add("io.quarkus.resteasy.runtime.vertx.JsonArrayReader");
        ((Collection) arraylist4).add("io.quarkus.resteasy.runtime.vertx.JsonObjectReader");
        ((QuarkusResteasyDeployment) deployment).setProviderClasses((List) arraylist4);
        Object arraylist5 = new ArrayList();
        ((QuarkusResteasyDeployment) deployment).setProviders((List) arraylist5);
        ((QuarkusResteasyDeployment) deployment).setRegisterBuiltin(true);
        Object arraylist6 = new ArrayList();
        ((QuarkusResteasyDeployment) deployment).setResourceClasses((List) arraylist6);
        Object arraylist7 = new ArrayList();
        ((QuarkusResteasyDeployment) deployment).setResourceFactories((List) arraylist7);
        Object arraylist8 = new ArrayList();
        ((QuarkusResteasyDeployment) deployment).setResources((List) arraylist8);
        Object arraylist9 = new ArrayList();
        ((QuarkusResteasyDeployment) deployment).setScannedJndiComponentResources((List) arraylist9);
        Object arraylist10 = new ArrayList();
        ((QuarkusResteasyDeployment) deployment).setScannedProviderClasses((List) arraylist10);
        // SignalResource is the only resource class, and it is passed as a scanned class; the
        // explicit resource class lists stay empty.
        Object arraylist11 = new ArrayList(1);
        ((Collection) arraylist11).add("io.debezium.server.rest.signal.SignalResource");
        ((QuarkusResteasyDeployment) deployment).setScannedResourceClasses((List) arraylist11);
        Object hashmap4 = new HashMap();
        ((QuarkusResteasyDeployment) deployment).setScannedResourceClassesWithBuilder((Map) hashmap4);
        ((QuarkusResteasyDeployment) deployment).setSecurityEnabled(false);
        Object arraylist12 = new ArrayList();
        ((QuarkusResteasyDeployment) deployment).setUnwrappedExceptions((List) arraylist12);
        ((QuarkusResteasyDeployment) deployment).setUseContainerFormParams(false);
        ((QuarkusResteasyDeployment) deployment).setWiderRequestMatching(false);
        ((ResteasyStandaloneRecorder) recorder).staticInit((ResteasyDeployment) deployment, "/api");
    }

    public Object[] $quarkus$createArray()
    {
        return new Object[]
        {};
    }
}
