/*
 * Serves CurrentVertxRequest as a request scoped bean. Any lookup gets the same single proxy from
 * get. Each call on the proxy asks ArC's request context for the instance belonging to the active
 * request. When the context has no instance yet, it makes one through the inherited create. The
 * instance cache inherited from SingletonBean is never filled.
 */
package io.quarkus.runner;

import io.quarkus.arc.Arc;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest;
import io.vertx.ext.web.RoutingContext;

import jakarta.enterprise.context.RequestScoped;
import jakarta.enterprise.context.spi.CreationalContext;

import java.lang.annotation.Annotation;

/**
 * The request scoped CurrentVertxRequest. Its callers resolve it once, so the bean hands out a
 * client proxy that delegates each call to the instance of the active request context.
 */
class CurrentVertxRequestBean extends SingletonBean<CurrentVertxRequest>
{
    /**
     * Every method resolves the contextual instance anew on each call. A caller that keeps the
     * proxy across requests therefore always reaches the instance of the request that is active at
     * that moment.
     */
    private final CurrentVertxRequest proxy = new CurrentVertxRequest()
    {
        public RoutingContext getCurrent()
        {
            return contextual().getCurrent();
        }

        public CurrentVertxRequest setCurrent(RoutingContext current)
        {
            return contextual().setCurrent(current);
        }

        public CurrentVertxRequest setCurrent(RoutingContext current, Object otherHttpContextObject)
        {
            return contextual().setCurrent(current, otherHttpContextObject);
        }

        public Object getOtherHttpContextObject()
        {
            return contextual().getOtherHttpContextObject();
        }

        public void setOtherHttpContextObject(Object otherHttpContextObject)
        {
            contextual().setOtherHttpContextObject(otherHttpContextObject);
        }
    };

    CurrentVertxRequestBean()
    {
        super("io_quarkus_vertx_http_runtime_CurrentVertxRequest", CurrentVertxRequest.class, CurrentVertxRequest::new);
    }

    private CurrentVertxRequest contextual()
    {
        // A new CreationalContextImpl is made on each call. The request context uses it only when
        // it must create the instance, and it then calls create, which runs
        // CurrentVertxRequest::new.
        return Arc.container().requestContext().get(this, new CreationalContextImpl<>(this));
    }

    /**
     * Reports request scope in place of SingletonBean's Singleton scope, while lookups still get
     * the one proxy.
     */
    public Class<? extends Annotation> getScope()
    {
        return RequestScoped.class;
    }

    public CurrentVertxRequest get(CreationalContext<CurrentVertxRequest> creationalContext)
    {
        // The creational context is ignored: every lookup gets the same proxy.
        return proxy;
    }
}
