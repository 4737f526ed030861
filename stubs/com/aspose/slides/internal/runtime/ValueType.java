package com.aspose.slides.internal.runtime;

/**
 * Stand-in for the library's base of value types (.NET structs; not in the tree): written from its subclasses and
 * callers under com/aspose. A struct copies itself: Clone() gives a new copy, CloneTo(destination) overwrites
 * another instance with this one's fields. T is the struct's own type (Object for the raw subclasses).
 */
public abstract class ValueType<T> implements Cloneable
{
    public abstract T Clone();

    public abstract void CloneTo(T destination);
}
