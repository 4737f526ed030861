package com.aspose.slides.ms.System;

/** Stand-in for the library's .NET EventHandler delegate (not in the tree): written from its callers under com/aspose. */
public abstract class EventHandler<TEventArgs extends EventArgs> extends MulticastDelegate {
    public abstract void invoke(Object sender, TEventArgs e);
}
