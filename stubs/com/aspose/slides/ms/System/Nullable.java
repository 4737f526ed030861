package com.aspose.slides.ms.System;

/**
 * Stand-in for the library's .NET Nullable&lt;T&gt; (not in the tree): written from its callers under com/aspose. A
 * NullableValue under the name most callers use.
 */
public class Nullable<T> extends NullableValue<T>
{
    public Nullable()
    {
    }

    public Nullable(T value)
    {
        super(value);
    }

    @Override
    public Nullable<T> copy()
    {
        return hasValue() ? new Nullable<T>(getValue()) : new Nullable<T>();
    }

    /** The value boxed as an object: this holder itself, which callers read again with getValue. */
    public final Nullable<T> asObject()
    {
        return this;
    }
}
