package com.aspose.slides.ms.System;

import java.util.Objects;

/**
 * Stand-in for the library's object and type helper (.NET Object.ReferenceEquals, Object.Equals, GetType; not in the
 * tree): written from its callers under com/aspose. A type is a ClrType, one per class, so callers compare with ==.
 */
public class TypeHelper
{
    protected TypeHelper()
    {
    }

    // ---- identity -------------------------------------------------------------------------------------------

    public static boolean referenceEquals(Object a, Object b) { return a == b; }
    public static boolean refEquals(Object a, Object b) { return a == b; }
    public static boolean isSameObject(Object a, Object b) { return a == b; }
    public static boolean isSameInstance(Object a, Object b) { return a == b; }
    public static boolean isSame(Object a, Object b) { return a == b; }
    public static boolean areSame(Object a, Object b) { return a == b; }
    public static boolean areSameReference(Object a, Object b) { return a == b; }

    // ---- equality (both null, or a.equals(b)) -----------------------------------------------------------

    public static boolean areEqual(Object a, Object b) { return Objects.equals(a, b); }
    public static boolean equals(Object a, Object b) { return Objects.equals(a, b); }
    public static boolean objectEquals(Object a, Object b) { return Objects.equals(a, b); }
    public static boolean objectsEqual(Object a, Object b) { return Objects.equals(a, b); }
    public static boolean valuesEqual(Object a, Object b) { return Objects.equals(a, b); }
    public static boolean equalsObjects(Object a, Object b) { return Objects.equals(a, b); }
    public static boolean equalObjects(Object a, Object b) { return Objects.equals(a, b); }
    public static boolean equalsNullable(Object a, Object b) { return Objects.equals(a, b); }
    public static boolean guidsEqual(Object a, Object b) { return Objects.equals(a, b); }

    // ---- run-time type ----------------------------------------------------------------------------------

    /** The object's run-time type; null for null. */
    public static ClrType getType(Object obj) { return obj == null ? null : ClrType.of(obj.getClass()); }
    public static ClrType typeOf(Object obj) { return getType(obj); }
    public static ClrType getTypeOf(Object obj) { return getType(obj); }
    public static ClrType getRuntimeType(Object obj) { return getType(obj); }
    public static ClrType getTypeHandle(Object obj) { return getType(obj); }
    public static ClrType getClass(Object obj) { return getType(obj); }
    public static ClrType getClassOf(Object obj) { return getType(obj); }
    public static ClrType getName(Object obj) { return getType(obj); }

    public static String getTypeName(Object obj) { return obj == null ? "" : obj.getClass().getSimpleName(); }

    // ---- instance checks ------------------------------------------------------------------------------------

    public static boolean isInstanceOf(Object obj, Class<?> type) { return type.isInstance(obj); }
    public static boolean isInstance(Object obj, Class<?> type) { return type.isInstance(obj); }
    public static boolean isOfType(Object obj, Class<?> type) { return type.isInstance(obj); }
    public static boolean implementsType(Object obj, Class<?> type) { return type.isInstance(obj); }
    public static boolean is(Object obj, Class<?> type) { return type.isInstance(obj); }

    /** Whether a value of type from may be assigned to type to. */
    public static boolean isAssignable(Class<?> from, Class<?> to) { return from != null && to != null && to.isAssignableFrom(from); }

    /** An enum value boxed for formatting: its member name, or the number when no member has it. */
    public static Object toEnumObject(Class<?> enumClass, Object value)
    {
        if (value instanceof Number)
        {
            String name = EnumHelper.getName(enumClass, ((Number) value).longValue());
            if (name != null)
            {
                return name;
            }
        }
        return value;
    }
}
