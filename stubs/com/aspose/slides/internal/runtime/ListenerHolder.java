package com.aspose.slides.internal.runtime;

/** Stand-in for the library's ListenerHolder helper (not in the tree): written from its callers under com/aspose. */
public class ListenerHolder<T>
{
}
