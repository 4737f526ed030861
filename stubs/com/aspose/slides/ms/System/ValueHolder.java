package com.aspose.slides.ms.System;

/**
 * Stand-in for the library's value holder (not in the tree): written from its callers under com/aspose. A Nullable under
 * another name: a value that may be absent.
 */
public class ValueHolder<T> extends Nullable<T>
{
    public ValueHolder()
    {
    }

    public ValueHolder(T value)
    {
        super(value);
    }

    @Override
    public ValueHolder<T> copy()
    {
        return hasValue() ? new ValueHolder<T>(getValue()) : new ValueHolder<T>();
    }

    public final ValueHolder<T> getCopy()
    {
        return copy();
    }
}
