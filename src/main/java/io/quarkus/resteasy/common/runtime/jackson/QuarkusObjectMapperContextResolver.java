package io.quarkus.resteasy.common.runtime.jackson;

import jakarta.annotation.Priority;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.ws.rs.Priorities;
import jakarta.ws.rs.ext.ContextResolver;
import jakarta.ws.rs.ext.Provider;

import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * The class of quarkus-resteasy-common, which this one replaces on the class path, with the public
 * no-args constructor that ArC's build would add to it. RESTEasy needs that constructor to accept
 * the provider; the instance it uses comes from the ArC bean, made with the ObjectMapper.
 */
@Provider
@ApplicationScoped
@Priority(Priorities.USER + 10) // give it a priority that ensures that user supplied ContextResolver classes override this one
public class QuarkusObjectMapperContextResolver implements ContextResolver<ObjectMapper> {

    private final ObjectMapper objectMapper;

    public QuarkusObjectMapperContextResolver() {
        this(null);
    }

    public QuarkusObjectMapperContextResolver(ObjectMapper objectMapper) {
        this.objectMapper = objectMapper;
    }

    @Override
    public ObjectMapper getContext(Class<?> type) {
        return objectMapper;
    }
}
