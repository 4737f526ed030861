package com.aspose.slides.ms.System;

import com.aspose.slides.internal.util.TypeUtil;

/**
 * Stand-in for the library's .NET Nullable&lt;T&gt; (not in the tree): written from its callers under com/aspose. A value
 * that may be absent. Instances are mutable boxes: copy() gives an independent one, copyTo overwrites another. The
 * static comparisons take null for an absent value, as .NET's "x != null" on a Nullable does.
 */
public class Nullable<T>
{
    private T value;
    private boolean hasValue;

    public Nullable()
    {
    }

    public Nullable(T value)
    {
        this.value = value;
        this.hasValue = value != null;
    }

    public final boolean hasValue()
    {
        return hasValue;
    }

    /** The value; an absent value throws, as in .NET. */
    public final T getValue()
    {
        if (!hasValue)
        {
            throw new IllegalStateException("Nullable object must have a value.");
        }
        return value;
    }

    /** The value unboxed as type (a number converts to the requested number type). */
    public final <V> V getValue(Class<V> type)
    {
        return TypeUtil.unbox(getValue(), type);
    }

    public final <V> V getTypedValue(Class<V> type)
    {
        return getValue(type);
    }

    public final <V> V getValueAs(Class<V> type)
    {
        return getValue(type);
    }

    public final <V> V unbox(Class<V> type)
    {
        return getValue(type);
    }

    public final <V> V unboxValue(Class<V> type)
    {
        return getValue(type);
    }

    /** The boxed value, or null when absent. */
    public final Object asObject()
    {
        return hasValue ? value : null;
    }

    public final Object getObject()
    {
        return asObject();
    }

    public Nullable<T> copy()
    {
        return hasValue ? new Nullable<T>(value) : new Nullable<T>();
    }

    public final void copyTo(Nullable<T> destination)
    {
        destination.value = value;
        destination.hasValue = hasValue;
    }

    // ---- comparisons (null stands for an absent value) ----------------------------------------------------

    private static boolean present(Nullable<?> n)
    {
        return n != null && n.hasValue;
    }

    public static boolean areEqual(Nullable<?> a, Nullable<?> b)
    {
        if (!present(a) || !present(b))
        {
            return present(a) == present(b);
        }
        return a.value.equals(b.value);
    }

    public static boolean equalsNullable(Nullable<?> a, Nullable<?> b) { return areEqual(a, b); }
    public static boolean isEqual(Nullable<?> a, Nullable<?> b) { return areEqual(a, b); }
    public static boolean op_Equality(Nullable<?> a, Nullable<?> b) { return areEqual(a, b); }
    public static boolean notEquals(Nullable<?> a, Nullable<?> b) { return !areEqual(a, b); }
    public static boolean notEqual(Nullable<?> a, Nullable<?> b) { return !areEqual(a, b); }
    public static boolean isNotEqual(Nullable<?> a, Nullable<?> b) { return !areEqual(a, b); }
    public static boolean op_Inequality(Nullable<?> a, Nullable<?> b) { return !areEqual(a, b); }

    @Override
    public boolean equals(Object other)
    {
        return other instanceof Nullable && areEqual(this, (Nullable<?>) other) || other == null && !hasValue
                || hasValue && value.equals(other);
    }

    @Override
    public int hashCode()
    {
        return hasValue ? value.hashCode() : 0;
    }

    @Override
    public String toString()
    {
        return hasValue ? String.valueOf(value) : "";
    }
}
