/*
 * Builds runtime proxies that implement a requested interface and send every call to the handler
 * held in field b.
 */
package com.facebook.ads.internal.dynamicloading;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import unnamed.ProxyHandler;

public final class b {
    public final ProxyHandler b = new ProxyHandler(this, 1);

    public Method a;

    public final Object a(final Class<?> cls) {
        // cls must be an interface visible to DynamicLoaderFallback's class loader, or
        // Proxy.newProxyInstance throws IllegalArgumentException; the cast only narrows the static
        // type.
        return cls.cast(Proxy.newProxyInstance(DynamicLoaderFallback.class.getClassLoader(),
                new Class[]{cls}, this.b));
    }
}
