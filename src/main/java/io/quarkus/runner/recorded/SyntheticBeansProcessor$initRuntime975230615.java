/*
 * Turns startup values into bean creation functions and registers them as runtime synthetic beans.
 * deploy_0 first wraps each source value from the startup context with ArcRecorder.createFunction
 * and stores each result under a new proxykey. It then reads those keys back into a map keyed by
 * fixed identifier strings and hands that map, with a second empty map, to
 * initRuntimeSupplierBeans. It reads values that other tasks store, among them the executor under
 * proxykey65 and the managed executor under proxykey67, so it must run after the thread pool setup
 * and context propagation tasks.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask
{
    public void deploy(StartupContext context)
    {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args)
    {
        // The static cast chooses the createFunction overload: Supplier for most sources and
        // RuntimeValue for proxykey77 and proxykey78. Each cast must match what the producing task
        // stored, or a ClassCastException is thrown here.
        Object recorder = new ArcRecorder();
        // The raw command line arguments are read under their named key rather than a proxykey,
        // and the function built from them ends up under proxykey95.
        Object value = context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args");
        Object function = ((ArcRecorder) recorder).createFunction((Supplier) value);
        context.putValue("proxykey95", function);
        Object value1 = context.getValue("proxykey39");
        Object function1 = ((ArcRecorder) recorder).createFunction((Supplier) value1);
        context.putValue("proxykey96", function1);
        Object value2 = context.getValue("proxykey60");
        Object function2 = ((ArcRecorder) recorder).createFunction((Supplier) value2);
        context.putValue("proxykey99", function2);
        // proxykey65, the executor from the thread pool setup task, is neither a Supplier nor a
        // RuntimeValue, so it takes the Object overload of createFunction.
        Object value3 = context.getValue("proxykey65");
        Object function3 = ((ArcRecorder) recorder).createFunction(value3);
        context.putValue("proxykey100", function3);
        Object value4 = context.getValue("proxykey67");
        Object function4 = ((ArcRecorder) recorder).createFunction((Supplier) value4);
        context.putValue("proxykey101", function4);
        Object value5 = context.getValue("proxykey70");
        Object function5 = ((ArcRecorder) recorder).createFunction((Supplier) value5);
        context.putValue("proxykey102", function5);
        Object value6 = context.getValue("proxykey72");
        Object function6 = ((ArcRecorder) recorder).createFunction((Supplier) value6);
        context.putValue("proxykey103", function6);
        Object value7 = context.getValue("proxykey71");
        Object function7 = ((ArcRecorder) recorder).createFunction((Supplier) value7);
        context.putValue("proxykey104", function7);
        Object value8 = context.getValue("proxykey77");
        Object function8 = ((ArcRecorder) recorder).createFunction((RuntimeValue) value8);
        context.putValue("proxykey105", function8);
        Object value9 = context.getValue("proxykey78");
        Object function9 = ((ArcRecorder) recorder).createFunction((RuntimeValue) value9);
        context.putValue("proxykey106", function9);
        Object value10 = context.getValue("proxykey93");
        Object function10 = ((ArcRecorder) recorder).createFunction((Supplier) value10);
        context.putValue("proxykey108", function10);
        // Eleven functions are created above, and every one of them is put in this map. For
        // example, proxykey99, which is built from proxykey60, goes under the key that starts with
        // io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism.
        Object hashmap = new HashMap();
        // The functions are read back from the context rather than from local variables, so each
        // putValue above must run before its key is read here.
        Object value11 = context.getValue("proxykey99");
        ((Map) hashmap).put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_5d8cd432eb19b071245394468a24fceab684333e", value11);
        Object value12 = context.getValue("proxykey101");
        ((Map) hashmap).put("io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8", value12);
        Object value13 = context.getValue("proxykey103");
        ((Map) hashmap).put("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3", value13);
        Object value14 = context.getValue("proxykey104");
        ((Map) hashmap).put("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8", value14);
        Object value15 = context.getValue("proxykey108");
        ((Map) hashmap).put("io_quarkus_tls_TlsConfigurationRegistry_c3690e7f4866a79befda78c4c24a5b11fe6d5e3a", value15);
        Object value16 = context.getValue("proxykey95");
        ((Map) hashmap).put("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a", value16);
        Object value17 = context.getValue("proxykey100");
        ((Map) hashmap).put("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51", value17);
        Object value18 = context.getValue("proxykey105");
        ((Map) hashmap).put("io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675", value18);
        Object value19 = context.getValue("proxykey96");
        ((Map) hashmap).put("java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4", value19);
        Object value20 = context.getValue("proxykey106");
        ((Map) hashmap).put("io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790", value20);
        Object value21 = context.getValue("proxykey102");
        ((Map) hashmap).put("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185", value21);
        // The second argument to initRuntimeSupplierBeans is an empty map, so only the first map
        // carries entries.
        Object hashmap1 = new HashMap();
        ((ArcRecorder) recorder).initRuntimeSupplierBeans((Map) hashmap, (Map) hashmap1);
    }

    public Object[] $quarkus$createArray()
    {
        return new Object[]
        {};
    }
}
