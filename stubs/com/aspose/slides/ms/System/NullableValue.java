package com.aspose.slides.ms.System;

/**
 * Stand-in for the library's nullable value (not in the tree): written from its callers under com/aspose. A Nullable under
 * another name: a value that may be absent.
 */
public class NullableValue<T> extends Nullable<T>
{
    public NullableValue()
    {
    }

    public NullableValue(T value)
    {
        super(value);
    }

    @Override
    public NullableValue<T> copy()
    {
        return hasValue() ? new NullableValue<T>(getValue()) : new NullableValue<T>();
    }

    public final NullableValue<T> cloneValue()
    {
        return copy();
    }

    public static boolean isNull(Nullable<?> a, Nullable<?> b) { return areEqual(a, b); }
    public static boolean isNotNull(Nullable<?> a, Nullable<?> b) { return !areEqual(a, b); }
}
