package com.aspose.slides.internal.runtime;

import java.util.function.Supplier;

/**
 * Stand-in for the library's factory of a value type's default instance (not in the tree): written from its callers
 * under com/aspose. A caller subclasses it, overrides one of the make methods below and hands it to
 * TypeUtil.registerFactory; get() returns the instance of the first make method that gives one.
 */
public abstract class ArrayFactory implements Supplier<Object>
{
    public Object newInstance()
    {
        return null;
    }

    public Object createObject()
    {
        return null;
    }

    public Object createInstance()
    {
        return null;
    }

    public Object create()
    {
        return null;
    }

    public static int[] newIntArray(int length)
    {
        return new int[length];
    }

    @Override
    public final Object get()
    {
        Object o = null;
        if (o == null) o = newInstance();
        if (o == null) o = createObject();
        if (o == null) o = createInstance();
        if (o == null) o = create();
        return o;
    }
}
