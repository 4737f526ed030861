package com.aspose.slides.ms.System;

/**
 * Stand-in for the library's optional value (not in the tree): written from its callers under com/aspose. A Nullable under
 * another name: a value that may be absent.
 */
public class Optional<T> extends Nullable<T>
{
    public Optional()
    {
    }

    public Optional(T value)
    {
        super(value);
    }

    @Override
    public Optional<T> copy()
    {
        return hasValue() ? new Optional<T>(getValue()) : new Optional<T>();
    }
}
