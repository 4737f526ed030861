package com.aspose.slides.ms.System;

/**
 * Stand-in for the library's value reference (not in the tree): written from its callers under com/aspose. A Nullable under
 * another name: a value that may be absent.
 */
public class ValueRef<T> extends Nullable<T>
{
    public ValueRef()
    {
    }

    public ValueRef(T value)
    {
        super(value);
    }

    @Override
    public ValueRef<T> copy()
    {
        return hasValue() ? new ValueRef<T>(getValue()) : new ValueRef<T>();
    }
}
