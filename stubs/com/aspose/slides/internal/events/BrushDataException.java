package com.aspose.slides.internal.events;

/** Stand-in for the library's warning error about brush data, tested for by BrushWarningHandler (not in the tree): written from its callers under com/aspose. */
public class BrushDataException extends com.aspose.slides.exceptions.Exception {
}
