/*
 * Decides whether Java classes, constructors and methods accept given argument types for
 * reflective calls. isCompatible chains direct assignability, boxing, unboxing,
 * array-to-SystemArray matching and primitive widening. isWideningPrimitive relies on
 * primitiveRank and compatibilityMatrix, and the two maps translate between primitives and
 * wrappers. The applicability checks compare argument counts first, then test each position in
 * order and stop at the first mismatch.
 */
package com.aspose.slides.internal.util;

import com.aspose.slides.internal.reflection.MethodInfo;
import com.aspose.slides.internal.reflection.ParameterInfo;
import com.aspose.slides.ms.System.ClrType;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Utility methods for dealing with types, using Java reflection.
 */
public final class ReflectionHelper
{
    /**
     * Row is the source rank and column the target rank from primitiveRank (char 0, byte 1, short
     * 2, int 3, long 4, double 5, float 6); true means the source widens to the target. For
     * example [3][4] is true (int to long) and [4][3] false, and char and byte never widen into
     * each other.
     */
    private static boolean[][] compatibilityMatrix = new boolean[][]{
        // c,b,s,i,l,d,f
        { true, false, false, true, true, true, true }, // c
        { false, true, true, true, true, true, true }, // b
        { false, false, true, true, true, true, true }, // s
        { false, false, false, true, true, true, true }, // i
        { false, false, false, false, true, true, true }, // l
        { false, false, false, false, false, true, false }, // d
        { false, false, false, false, false, true, true } // f
    };

    private final static HashMap<Class, Class> primitiveToWrapper = new HashMap<Class, Class>();
    private final static HashMap<Class, Class> wrapperToPrimitive = new HashMap<Class, Class>();
    static
    {
        primitiveToWrapper.put(Byte.TYPE, Byte.class);
        primitiveToWrapper.put(Short.TYPE, Short.class);
        primitiveToWrapper.put(Integer.TYPE, Integer.class);
        primitiveToWrapper.put(Long.TYPE, Long.class);
        primitiveToWrapper.put(Float.TYPE, Float.class);
        primitiveToWrapper.put(Double.TYPE, Double.class);
        primitiveToWrapper.put(Boolean.TYPE, Boolean.class);
        primitiveToWrapper.put(Character.TYPE, Character.class);
        primitiveToWrapper.put(Void.TYPE, Void.class);

        // Built from the finished forward map, so it must run after the puts above; it holds the
        // same nine pairs reversed.
        for (Map.Entry<Class, Class> entry : primitiveToWrapper.entrySet())
        {
            wrapperToPrimitive.put(entry.getValue(), entry.getKey());
        }
    }

    public static Class toWrapper(Class<?> type)
    {
        // Returns null for a class that is neither a primitive nor void.
        return primitiveToWrapper.get(type);
    }

    private static byte primitiveRank(Class<?> type)
    {
        if (type.equals(Character.TYPE)) return 0;
        if (type.equals(Byte.TYPE)) return 1;
        if (type.equals(Short.TYPE)) return 2;
        if (type.equals(Integer.TYPE)) return 3;
        if (type.equals(Long.TYPE)) return 4;
        if (type.equals(Double.TYPE)) return 5;
        if (type.equals(Float.TYPE)) return 6;

        // Boolean and void have no rank, so isWideningPrimitive rejects them.
        return -1;
    }

    public static Class toPrimitive(Class<?> type)
    {
        return wrapperToPrimitive.get(type);
    }

    public static boolean matchesParameterTypes(MethodInfo method, ClrType... paramTypes)
    {
        ParameterInfo[] parameters = method.getParameters();
        if (paramTypes.length != parameters.length)
        {
            return false;
        }
        for (int i = 0; i < paramTypes.length; i++)
        {
            if (!isAssignable(paramTypes[i].getJavaClass(), parameters[i].getType().getJavaClass()))
            {
                return false;
            }
        }

        return true;
    }

    public static boolean isAssignable(Class<?> objectType, Class<?> parameterType)
    {
        return TypeHelper.isAssignable(objectType, parameterType);
    }

    @SuppressWarnings("rawtypes")
    public static boolean isWideningPrimitive(Class<?> objectType, Class<?> parameterType)
    {
        if (!parameterType.isPrimitive())
        {
            // A reference parameter accepts only the exact same class here.
            return parameterType.equals(objectType);
        }

        if (!objectType.isPrimitive())
        {
            // A wrapper such as Integer becomes int; any other reference class maps to null and is
            // rejected below.
            objectType = toPrimitive(objectType);
        }
        if (objectType == null)
        {
            return false;
        }

        byte a = primitiveRank(parameterType);
        byte b = primitiveRank(objectType);

        if (a == -1 || b == -1)
        {
            return false;
        }

        // Indexed by object rank first: Integer to long becomes rank 3 to rank 4, matrix[3][4],
        // which is true.
        return compatibilityMatrix[b][a];
    }

    public static boolean isCompatible(Class<?> objectType, Class<?> parameterType)
    {
        // The clauses are tried in order and the first true one wins; toWrapper never returns null
        // for a primitive objectType, so the boxing check always has a class to test.
        return parameterType.isAssignableFrom(objectType) ||
            objectType.isPrimitive() && parameterType.isAssignableFrom(toWrapper(objectType)) ||
            parameterType.isPrimitive() && isAssignableWrapped(objectType, parameterType) ||
            parameterType.isArray() && SystemArray.class.isAssignableFrom(objectType) ||
            objectType.isArray() && SystemArray.class.isAssignableFrom(parameterType) ||
            isWideningPrimitive(objectType, parameterType);
    }

    public static boolean isApplicableConstructor(Constructor c, Object... args)
    {
        Class[] parameterTypes = c.getParameterTypes();

        if (args.length != parameterTypes.length) return false;

        for (int i = 0; i < args.length; i++)
        {
            Object arg = args[i];

            if (arg == null)
            {
                // null fits any non-primitive parameter; keep checking the rest
                if (parameterTypes[i].isPrimitive()) return false;
                continue;
            }

            // getClass always yields a reference class, so a primitive parameter is matched by
            // unboxing or widening: an Integer argument for a long parameter is accepted by
            // isWideningPrimitive if the earlier checks fail.
            Class<?> a = arg.getClass();
            Class<?> p = parameterTypes[i];

            if (!isCompatible(a, p)) return false;
        }

        return true;
    }

    public static boolean isApplicableMethod(Method m, Class<?>... argTypes)
    {
        Class<?>[] parameterTypes = m.getParameterTypes();

        if (argTypes.length != parameterTypes.length) return false;

        for (int i = 0; i < argTypes.length; i++)
        {
            // Unlike the constructor check, this uses isAssignable alone, with no isCompatible
            // fallback.
            if (!isAssignable(argTypes[i], parameterTypes[i])) return false;
        }

        return true;
    }

    public static boolean isAssignableWrapped(Class<?> objectType, Class<?> prim)
    {
        return TypeHelper.isAssignable(objectType, toWrapper(prim));
    }
}
