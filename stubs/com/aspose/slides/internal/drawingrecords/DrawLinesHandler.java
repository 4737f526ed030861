package com.aspose.slides.internal.drawingrecords;

/** Stand-in for the metafile library's DrawLinesHandler (not in the tree): written from its callers under com/aspose. */
public class DrawLinesHandler {
}
