package com.aspose.slides.internal.runtime;

/**
 * Stand-in for the library's thread-local value (not in the tree): written from its callers under com/aspose. Each
 * thread starts with the initial value.
 */
public final class ThreadLocalValue<T> extends ThreadLocal<T>
{
    private final T initial;

    public ThreadLocalValue(T initial)
    {
        this.initial = initial;
    }

    @Override
    protected T initialValue()
    {
        return initial;
    }
}
