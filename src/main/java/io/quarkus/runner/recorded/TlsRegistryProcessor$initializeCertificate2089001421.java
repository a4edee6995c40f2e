package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.tls.runtime.CertificateRecorder;
import io.quarkus.tls.runtime.config.TlsConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.HashSet;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Checks the quarkus.tls certificates against the started Vert.x from proxykey90 and stores the
 * TLS configuration registry supplier under proxykey93.
 */
public class TlsRegistryProcessor$initializeCertificate2089001421 implements StartupTask
{
    public void deploy(StartupContext context)
    {
        context.setCurrentBuildStepName("TlsRegistryProcessor.initializeCertificate");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args)
    {
        TlsConfig tlsConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(TlsConfig.class, "quarkus.tls");
        CertificateRecorder recorder = new CertificateRecorder(new RuntimeValue<>(tlsConfig));
        // No key store or trust store provider beans, so no provider bucket names.
        recorder.validateCertificates(new HashSet<>(), (RuntimeValue) context.getValue("proxykey90"), (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"));
        context.putValue("proxykey93", recorder.getSupplier());
    }

    public Object[] $quarkus$createArray()
    {
        return new Object[]
        {};
    }
}
