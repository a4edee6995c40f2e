package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.tls.runtime.CertificateRecorder;
import io.quarkus.tls.runtime.config.TlsConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.HashSet;
import java.util.Set;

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
        Object tlsConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(TlsConfig.class, "quarkus.tls");
        Object recorder = new CertificateRecorder(new RuntimeValue(tlsConfig));
        // No key store or trust store provider beans, so no provider bucket names.
        Object hashset = new HashSet();
        Object vertx = context.getValue("proxykey90");
        Object value = context.getValue("io.quarkus.runtime.ShutdownContext");
        ((CertificateRecorder) recorder).validateCertificates((Set) hashset, (RuntimeValue) vertx, (ShutdownContext) value);
        context.putValue("proxykey93", ((CertificateRecorder) recorder).getSupplier());
    }

    public Object[] $quarkus$createArray()
    {
        return new Object[]
        {};
    }
}
