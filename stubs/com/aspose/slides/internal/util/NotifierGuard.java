package com.aspose.slides.internal.util;

import com.aspose.slides.internal.runtime.Event;

import java.util.List;

/**
 * Stand-in for the library's NotifierGuard (a .NET event's list of handlers; not in the tree): written from its callers under
 * com/aspose. An Event under another name; the check below is true while no handler is registered, and the caller then
 * skips its notification.
 */
public class NotifierGuard<T> extends Event<T>
{
    protected final List<T> actions = handlers;

    public void addListener(T handler)
    {
        add(handler);
    }

    public boolean isSuspended()
    {
        return isEmpty();
    }
}
