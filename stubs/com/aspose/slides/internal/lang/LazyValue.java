package com.aspose.slides.internal.lang;

/** Stand-in for the library's lazily set static value holder (not in the tree): written from its callers under com/aspose. Callers subclass it anonymously and set their static field in the instance initializer. */
public abstract class LazyValue<T> {
    /** True while this holder's initializer (its constructor) is still running on this thread, so the value is not set yet. */
    public boolean isUnset() {
        for (StackTraceElement e : new Throwable().getStackTrace())
            if ("<init>".equals(e.getMethodName()) && getClass().getName().equals(e.getClassName()))
                return true;
        return false;
    }
}
