package com.aspose.slides.internal.runtime;

/**
 * Stand-in for the library's DelegateList (a .NET event's list of handlers; not in the tree): written from its callers under
 * com/aspose. An Event under another name; the check below is true while no handler is registered, and the caller then
 * skips its notification.
 */
public class DelegateList<T> extends Event<T>
{
}
