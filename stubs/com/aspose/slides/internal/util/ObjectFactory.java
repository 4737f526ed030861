package com.aspose.slides.internal.util;

import java.util.function.Supplier;

/**
 * Stand-in for the library's factory of a value type's default instance (not in the tree): written from its callers
 * under com/aspose. A caller subclasses it, overrides one of the make methods below and hands it to
 * TypeUtil.registerFactory; get() returns the instance of the first make method that gives one.
 */
public abstract class ObjectFactory implements Supplier<Object>
{
    public Object createInstance()
    {
        return null;
    }

    public Object create()
    {
        return null;
    }

    @Override
    public final Object get()
    {
        Object o = null;
        if (o == null) o = createInstance();
        if (o == null) o = create();
        return o;
    }
}
