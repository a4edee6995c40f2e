/*
 * A minimal InjectableBean for ApplicationComponents, with a fixed type set, fixed qualifiers, a
 * fixed scope and a lazily cached instance. get creates the instance through create on the first
 * call and then keeps it. Subclasses such as CurrentVertxRequestBean change the scope and what get
 * returns.
 */
package io.quarkus.runner;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Qualifiers;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.inject.Singleton;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

/**
 * A bean of one type with one instance, which its creator makes on the first lookup. With no
 * qualifier given it is @Default.
 */
class SingletonBean<T> implements InjectableBean<T>
{
    private final String identifier;
    private final Class<?> type;
    private final Set<Annotation> qualifiers;
    private final Supplier<T> creator;
    private T instance;

    SingletonBean(String identifier, Class<?> type, Supplier<T> creator, Annotation... qualifiers)
    {
        this.identifier = identifier;
        this.type = type;
        this.creator = creator;
        // Only the first qualifier is kept, joined by @Any. For example, @MainEventLoopGroup gives
        // {MainEventLoopGroup, Any} with no @Default, so an unqualified lookup of EventLoopGroup
        // does not match that bean. Passing @Any itself makes Set.of throw on the duplicate
        // element.
        this.qualifiers = qualifiers.length == 0 ? Qualifiers.DEFAULT_QUALIFIERS : Set.of(qualifiers[0], Any.Literal.INSTANCE);
    }

    public String getIdentifier()
    {
        return identifier;
    }

    public Set<Type> getTypes()
    {
        // Only the given type and Object, so a lookup by an interface or supertype of the class
        // does not find this bean.
        return Set.of(type, Object.class);
    }

    public Set<Annotation> getQualifiers()
    {
        return qualifiers;
    }

    public Class<? extends Annotation> getScope()
    {
        return Singleton.class;
    }

    public Class<?> getBeanClass()
    {
        return type;
    }

    public T create(CreationalContext<T> creationalContext)
    {
        // Calls the creator each time with no caching; only get caches the result.
        return creator.get();
    }

    public synchronized T get(CreationalContext<T> creationalContext)
    {
        // The method is synchronized, so concurrent first lookups make a single instance. A
        // creator that returns null leaves instance unset, and the creator is then called again on
        // the next lookup.
        if (instance == null) {
            instance = create(creationalContext);
        }
        return instance;
    }
}
