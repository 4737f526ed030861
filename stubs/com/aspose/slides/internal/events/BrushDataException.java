package com.aspose.slides.internal.events;

/** Stand-in for the library's error of brush data that cannot be drawn (not in the tree): BrushWarningHandler, its caller, turns it into a warning. */
public class BrushDataException extends com.aspose.slides.internal.eh.GenericException {
}
