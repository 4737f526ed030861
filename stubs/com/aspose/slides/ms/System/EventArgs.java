package com.aspose.slides.ms.System;

/** Stand-in for the library's .NET EventArgs (not in the tree): the base of its callers' event data classes. */
public class EventArgs {
    /** Event data that carries nothing. */
    public static final EventArgs Empty = new EventArgs();
}
