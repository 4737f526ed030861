package com.aspose.slides.internal.reflection;

import com.aspose.slides.ms.System.ClrType;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;

/**
 * Stand-in for the library's reflection entry of one Java method (not in the tree): written from its callers in
 * MemberLookup and the accessor filters. Flags are InterfaceEntry.computeFlags values; a name starting with "get"
 * marks a property read accessor, one starting with "set" a write accessor.
 */
final class MethodEntry extends MethodInfo {
    final Method method;
    final boolean isGetter;
    final boolean isSetter;
    private final int flags;

    MethodEntry(Method method, int flags) {
        this.method = method;
        this.flags = flags;
        this.isGetter = method.getName().startsWith("get");
        this.isSetter = method.getName().startsWith("set");
    }

    @Override
    public Method getMethod() {
        return method;
    }

    public String getName() {
        return method.getName();
    }

    public int getFlags() {
        return flags;
    }

    public boolean isPublic() {
        return Modifier.isPublic(method.getModifiers());
    }

    /** The descriptor of the return value. */
    public ParameterInfo getReturnParameter() {
        return ParameterInfo.firstOf(this, this);
    }

    @Override
    public ParameterInfo[] getParameters() {
        return ParameterInfo.listOf(this, this);
    }

    @Override
    public ClrType getDeclaringType() {
        return ClrType.of(method.getDeclaringClass());
    }

    @Override
    public ClrType getReturnType() {
        return ClrType.of(method.getReturnType());
    }

    @Override
    public Type getGenericReturnType() {
        return method.getGenericReturnType();
    }

    @Override
    public Type[] getParameterTypes() {
        return method.getGenericParameterTypes();
    }

    /** Member kind 8, a method. */
    @Override
    public int getKind() {
        return 8;
    }
}
