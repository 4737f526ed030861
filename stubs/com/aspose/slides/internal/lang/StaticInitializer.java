package com.aspose.slides.internal.lang;

/** Stand-in for the library's static-initializer holder (not in the tree): written from its callers under com/aspose. Callers subclass it anonymously and set their static fields in the instance initializer. */
public abstract class StaticInitializer<T> {
    /** True while this holder's own initializer (its constructor) is still running on this thread. */
    public boolean isInitializing() {
        for (StackTraceElement e : new Throwable().getStackTrace())
            if ("<init>".equals(e.getMethodName()) && getClass().getName().equals(e.getClassName()))
                return true;
        return false;
    }
}
