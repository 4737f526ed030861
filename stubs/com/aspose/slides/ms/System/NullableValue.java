package com.aspose.slides.ms.System;

import com.aspose.slides.internal.util.TypeUtil;

/**
 * Stand-in for the library's .NET Nullable&lt;T&gt; (not in the tree): written from its callers under com/aspose. A value
 * that may be absent; Nullable and the other holders derive from this class. Instances are mutable boxes: copy() gives an independent one, copyTo overwrites another. The
 * static comparisons take null for an absent value, as .NET's "x != null" on a Nullable does.
 */
public class NullableValue<T>
{
    private T value;
    private boolean hasValue;

    public NullableValue()
    {
    }

    public NullableValue(T value)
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

    public final T getObject()
    {
        return getValue();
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

    public NullableValue<T> copy()
    {
        return hasValue ? new NullableValue<T>(value) : new NullableValue<T>();
    }

    public final NullableValue<T> cloneValue()
    {
        return copy();
    }

    public final void copyTo(NullableValue<T> destination)
    {
        destination.value = value;
        destination.hasValue = hasValue;
    }

    // ---- comparisons (null stands for an absent value) ----------------------------------------------------

    private static boolean present(NullableValue<?> n)
    {
        return n != null && n.hasValue;
    }

    public static boolean areEqual(NullableValue<?> a, NullableValue<?> b)
    {
        if (!present(a) || !present(b))
        {
            return present(a) == present(b);
        }
        return a.value.equals(b.value);
    }

    public static boolean equalsNullable(NullableValue<?> a, NullableValue<?> b) { return areEqual(a, b); }
    public static boolean isEqual(NullableValue<?> a, NullableValue<?> b) { return areEqual(a, b); }
    public static boolean op_Equality(NullableValue<?> a, NullableValue<?> b) { return areEqual(a, b); }
    public static boolean notEquals(NullableValue<?> a, NullableValue<?> b) { return !areEqual(a, b); }
    public static boolean notEqual(NullableValue<?> a, NullableValue<?> b) { return !areEqual(a, b); }
    public static boolean isNotEqual(NullableValue<?> a, NullableValue<?> b) { return !areEqual(a, b); }
    public static boolean op_Inequality(NullableValue<?> a, NullableValue<?> b) { return !areEqual(a, b); }
    public static boolean isNull(NullableValue<?> a, NullableValue<?> b) { return areEqual(a, b); }
    public static boolean isNotNull(NullableValue<?> a, NullableValue<?> b) { return !areEqual(a, b); }

    @Override
    public boolean equals(Object other)
    {
        return other instanceof NullableValue && areEqual(this, (NullableValue<?>) other) || other == null && !hasValue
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
