package com.aspose.slides.internal.reflection;

import com.aspose.slides.ms.System.ClrType;

import java.lang.reflect.Type;

/**
 * Stand-in for the library's .NET reflection description of a method or constructor (not in the tree): written
 * from its subclasses and callers under com/aspose (ParameterInfo reads its signature).
 */
public abstract class MemberInfo extends MemberBase {
    public abstract ClrType getDeclaringType();

    public abstract ClrType getReturnType();

    public abstract Type getGenericReturnType();

    public abstract Type[] getParameterTypes();

    public abstract ParameterInfo[] getParameters();
}
