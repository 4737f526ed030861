/*
 * Abstract base for members with parameters and a return description. getReturn and
 * getDeclaredReturn pass false for nonPublic and defer to the subclass implementations.
 */
package com.aspose.slides.internal.reflection;

import com.aspose.slides.ms.System.ClrType;

public abstract class ExecutableBase extends MemberBase {
    @Override
    public int getKind() {
        return 16;
    }

    protected ExecutableBase() {
    }

    public abstract ParameterInfo[] getParameters();

    public MethodInfo getDeclaredReturn() {
        return getReturnInfoFor(false);
    }

    public abstract MethodInfo getReturnInfo(boolean nonPublic);

    public abstract ClrType getDeclaringType();

    public abstract MethodInfo getReturnInfoFor(
        boolean nonPublic);

    public MethodInfo getReturn() {
        return getReturnInfo(false);
    }

}
