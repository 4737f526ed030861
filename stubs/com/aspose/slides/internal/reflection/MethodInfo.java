package com.aspose.slides.internal.reflection;

import java.lang.reflect.Method;

/** Stand-in for the library's .NET reflection description of a method (not in the tree): written from its callers under com/aspose. */
public abstract class MethodInfo extends MemberInfo {
    /** The Java method that this describes. */
    public abstract Method getMethod();
}
