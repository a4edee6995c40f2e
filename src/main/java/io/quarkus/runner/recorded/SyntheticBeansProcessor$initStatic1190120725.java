/*
 * Registers two static synthetic beans in the same way as the runtime task. deploy_0 wraps the
 * value under proxykey81 (as a RuntimeValue) and the value under proxykey88 (as a Supplier) with
 * createFunction and stores the results as proxykey98 and proxykey107. It then reads them back
 * into a map, which it hands with an empty second map to initStaticSupplierBeans.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask
{
    public void deploy(StartupContext context)
    {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args)
    {
        Object recorder = new ArcRecorder();
        Object value = context.getValue("proxykey81");
        // The casts pick the createFunction overload and must match the stored types: proxykey81
        // has to hold a RuntimeValue and proxykey88 a Supplier, or a ClassCastException is thrown.
        Object function = ((ArcRecorder) recorder).createFunction((RuntimeValue) value);
        context.putValue("proxykey98", function);
        Object value1 = context.getValue("proxykey88");
        Object function1 = ((ArcRecorder) recorder).createFunction((Supplier) value1);
        context.putValue("proxykey107", function1);
        Object hashmap = new HashMap();
        Object value2 = context.getValue("proxykey98");
        ((Map) hashmap).put("java_lang_Object_25204435b0ee64bbb251581924d36f7be6de1024", value2);
        Object value3 = context.getValue("proxykey107");
        ((Map) hashmap).put("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da", value3);
        Object hashmap1 = new HashMap();
        ((ArcRecorder) recorder).initStaticSupplierBeans((Map) hashmap, (Map) hashmap1);
    }

    public Object[] $quarkus$createArray()
    {
        return new Object[]
        {};
    }
}
