package com.aspose.slides.internal.runtime;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the library's event (a .NET event's list of handlers; not in the tree): written from its callers under
 * com/aspose. A caller subclasses it anonymously; the initializer installs a handler that calls every registered
 * handler, which it reads from the protected list. isEmpty() tells whether any handler is registered.
 */
public class Event<T>
{
    protected final List<T> handlers = new CopyOnWriteArrayList<T>();
    protected final List<T> invocationList = handlers;

    public void add(T handler)
    {
        if (handler != null)
        {
            handlers.add(handler);
        }
    }

    public void addHandler(T handler)
    {
        add(handler);
    }

    public void removeHandler(T handler)
    {
        remove(handler);
    }

    /** Removes the last registration of handler, as .NET does. */
    public void remove(T handler)
    {
        int i = handlers.lastIndexOf(handler);
        if (i >= 0)
        {
            handlers.remove(i);
        }
    }

    /** add under the name the listeners' owners call it by. */
    public void addChangeListener(T handler)
    {
        add(handler);
    }

    /** Removes the last registration of handler; delegates that name the same method count as equal. */
    public void removeChangeListener(T handler)
    {
        for (int i = handlers.size() - 1; i >= 0; i--)
        {
            T h = handlers.get(i);
            boolean same = h instanceof com.aspose.slides.ms.System.Delegate && handler instanceof com.aspose.slides.ms.System.Delegate
                    ? com.aspose.slides.ms.System.Delegate.op_Equality((com.aspose.slides.ms.System.Delegate) h, (com.aspose.slides.ms.System.Delegate) handler)
                    : h.equals(handler);
            if (same)
            {
                handlers.remove(i);
                return;
            }
        }
    }

    public boolean isEmpty()
    {
        return handlers.isEmpty();
    }
}
