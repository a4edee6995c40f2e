/*
 * Startup step that sets up the virtual thread executor from the quarkus.virtual-threads settings,
 * passing it the shutdown context and the NORMAL launch mode. It then stores the recorder's
 * current executor supplier under proxykey39. deploy records the step name and delegates to
 * deploy_0 with an empty argument array.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.virtual.threads.VirtualThreadsConfig;
import io.quarkus.virtual.threads.VirtualThreadsRecorder;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Stores the supplier of the @VirtualThreads executor under proxykey39, which the runtime synthetic
 * beans task reads.
 */
public class VirtualThreadsProcessor$setup657320963 implements StartupTask
{
    public void deploy(StartupContext context)
    {
        context.setCurrentBuildStepName("VirtualThreadsProcessor.setup");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args)
    {
        VirtualThreadsConfig virtualThreadsConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VirtualThreadsConfig.class, "quarkus.virtual-threads");
        // Unlike the Vert.x steps, this recorder takes the mapping directly rather than wrapped in
        // a RuntimeValue.
        VirtualThreadsRecorder recorder = new VirtualThreadsRecorder(virtualThreadsConfig);
        // Setup runs before getCurrentSupplier is read, so the supplier stored next comes from a
        // recorder that is already set up.
        recorder.setupVirtualThreads((ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), LaunchMode.NORMAL);
        context.putValue("proxykey39", recorder.getCurrentSupplier());
    }

    public Object[] $quarkus$createArray()
    {
        return new Object[]
        {};
    }
}
