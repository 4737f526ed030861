/*
 * Wraps a Java class as a .NET-style type object, with one instance per class kept through
 * putIfAbsent; its queries use reflection on the wrapped class.
 */
package com.aspose.slides.ms.System;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the library's run-time type object (a .NET Type over a Java class; not in the tree): written from its
 * callers under com/aspose. One instance per class, so callers may compare types with ==.
 */
public final class ClrType
{
    private static final Map<Class<?>, ClrType> cache = new ConcurrentHashMap<Class<?>, ClrType>();

    private final Class<?> javaClass;

    private ClrType(Class<?> javaClass)
    {
        this.javaClass = javaClass;
    }

    public static ClrType of(Class<?> type)
    {
        if (type == null)
        {
            return null;
        }
        ClrType t = cache.get(type);
        if (t == null)
        {
            t = new ClrType(type);
            ClrType old = cache.putIfAbsent(type, t);
            if (old != null)
            {
                t = old;
            }
        }
        return t;
    }

    public static ClrType of(ClrType type)
    {
        return type;
    }

    /** The type of the given name, or null when there is none. */
    public static ClrType getType(String name)
    {
        try
        {
            // Takes Java class names, so a .NET name such as System.String gives null here.
            return of(Class.forName(name));
        }
        catch (ClassNotFoundException | LinkageError e)
        {
            return null;
        }
    }

    /** The .NET type code of the type (3 Boolean, 4 Char, 6 Byte, 7 Int16, 9 Int32, 11 Int64, 13 Single, ...). */
    public static int getTypeCode(ClrType type)
    {
        if (type == null)
        {
            return 0;
        }
        Class<?> c = type.javaClass;
        if (c == Boolean.class || c == boolean.class) return 3;
        if (c == Character.class || c == char.class) return 4;
        if (c == Byte.class || c == byte.class) return 6;
        if (c == Short.class || c == short.class) return 7;
        if (c == Integer.class || c == int.class) return 9;
        if (c == Long.class || c == long.class) return 11;
        if (c == Float.class || c == float.class) return 13;
        if (c == Double.class || c == double.class) return 14;
        if (c == Decimal.class) return 15;
        if (c == DateTime.class) return 16;
        if (c == String.class) return 18;
        return 1;
    }

    public Class<?> getJavaClass()
    {
        return javaClass;
    }

    public ClrType getType()
    {
        return of(ClrType.class);
    }

    public String getName()
    {
        return javaClass.getSimpleName();
    }

    public String getFullName()
    {
        return javaClass.getName();
    }

    public ClrType getBaseType()
    {
        return of(javaClass.getSuperclass());
    }

    public boolean isEnum()
    {
        return javaClass.isEnum() || EnumHelper.class.isAssignableFrom(javaClass) && javaClass != EnumHelper.class;
    }

    /** Primitives, their boxes, enums and the library's structs (ValueType) are value types. */
    public boolean isValueType()
    {
        return javaClass.isPrimitive() || Number.class.isAssignableFrom(javaClass) && javaClass.getName().startsWith("java.lang.")
                || javaClass == Boolean.class || javaClass == Character.class || isEnum()
                || com.aspose.slides.internal.runtime.ValueType.class.isAssignableFrom(javaClass);
    }

    public boolean isNested()
    {
        return javaClass.getEnclosingClass() != null;
    }

    public boolean isSubclassOf(ClrType type)
    {
        // Here an interface that the class implements counts, while .NET's Type.IsSubclassOf
        // returns false for interfaces.
        return type != null && type.javaClass != javaClass && type.javaClass.isAssignableFrom(javaClass);
    }

    public boolean isAssignableFrom(ClrType type)
    {
        return type != null && javaClass.isAssignableFrom(type.javaClass);
    }

    public boolean isInstanceOfType(Object value)
    {
        return javaClass.isInstance(value);
    }

    public boolean isSameType(ClrType type)
    {
        return type != null && type.javaClass == javaClass;
    }

    public boolean equalsType(ClrType type)
    {
        return isSameType(type);
    }

    @Override
    public String toString()
    {
        return getFullName();
    }
}
