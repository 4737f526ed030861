package com.aspose.slides.ms.System;

/**
 * Stand-in for the library's optional value (not in the tree): written from its callers under com/aspose. A Nullable under
 * another name: a value that may be absent.
 */
public class OptionalValue<T> extends Nullable<T>
{
    public OptionalValue()
    {
    }

    public OptionalValue(T value)
    {
        super(value);
    }

    @Override
    public OptionalValue<T> copy()
    {
        return hasValue() ? new OptionalValue<T>(getValue()) : new OptionalValue<T>();
    }

    private static final OptionalValue<Object> NONE = new OptionalValue<Object>();

    /** The shared absent value. */
    public static OptionalValue<Object> getNone()
    {
        return NONE;
    }
}
