package com.aspose.slides.internal.events;

import com.aspose.slides.internal.eh.GenericException;

/** Stand-in for the library's handler of exception events (not in the tree): written from BrushWarningHandler, which implements it; onEvent returns true when the event was handled. */
public interface EventHandler {
    boolean onEvent(GenericException ex);
}
