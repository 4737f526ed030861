/*
 * Abstract base for reflected constructors that exposes the wrapped java.lang.reflect.Constructor
 * and leaves the actual invocation to subclasses through invokeRaw.
 */
package com.aspose.slides.internal.reflection;

import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.ms.System.ClrType;

import java.lang.reflect.Constructor;

public abstract class ConstructorBase extends MemberInfo {
    public static String ctorName = ".ctor";
    public static String cctorName = ".cctor";

    /**
     * Invokes with zero flags, no target and no culture, so only the argument array varies.
     */
    public Object invokeWith(Object[] parameterz) {
        return invokeRaw(0, null, parameterz, null);
    }

    protected ConstructorBase() {
    }

    public abstract Object invokeRaw(int flags,
        Target target, Object[] parameters,
        CultureInfo culture);

    public abstract Constructor getConstructor();

    @Override
    public ClrType getReturnType() {
        throw new NotImplementedException();
    }

    @Override
    public int getKind() {
        return 1;
    }
}
