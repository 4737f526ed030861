package com.aspose.slides.internal.events;

/** Stand-in for the library's change event state (not in the tree): its callers only pass it on; no member is called. */
public class ChangeContext {
}
