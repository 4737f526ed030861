package com.aspose.slides.internal.reflection;

import com.aspose.slides.exceptions.MemberAccessException;
import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.ms.System.ClrType;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;

/**
 * Stand-in for the library's reflection entry of one Java constructor (not in the tree): written from its caller
 * MemberLookup. invokeRaw creates an instance with the given arguments.
 */
final class ConstructorEntry extends ConstructorBase {
    private final Constructor constructor;
    private final int flags;

    ConstructorEntry(Constructor constructor, int flags) {
        this.constructor = constructor;
        this.flags = flags;
    }

    public int getFlags() {
        return flags;
    }

    @Override
    public Constructor getConstructor() {
        return constructor;
    }

    @Override
    public Object invokeRaw(int invokeFlags, Target target, Object[] parameters, CultureInfo culture) {
        try {
            return constructor.newInstance(parameters);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new MemberAccessException(String.valueOf(cause));
        } catch (ReflectiveOperationException | IllegalArgumentException e) {
            throw new MemberAccessException(e.getMessage());
        }
    }

    @Override
    public ClrType getDeclaringType() {
        return ClrType.of(constructor.getDeclaringClass());
    }

    @Override
    public Type getGenericReturnType() {
        return constructor.getDeclaringClass();
    }

    @Override
    public Type[] getParameterTypes() {
        return constructor.getGenericParameterTypes();
    }

    @Override
    public ParameterInfo[] getParameters() {
        return ParameterInfo.listOf(this, this);
    }
}
