package com.aspose.slides.ms.System;

/** Stand-in for the library's .NET MulticastDelegate (not in the tree): the base its callers' delegate classes extend; the work is in Delegate.
 *  The typed form (MulticastDelegate&lt;T&gt;) keeps its handlers in the order they were added. */
public abstract class MulticastDelegate<T> extends Delegate {
    protected final java.util.ArrayList<T> handlers = new java.util.ArrayList<T>();

    public boolean isEmpty() {
        return handlers.isEmpty();
    }

    public void add(T handler) {
        handlers.add(handler);
    }

    public void remove(T handler) {
        handlers.remove(handler);
    }
}
