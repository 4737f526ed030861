package com.aspose.slides.internal.geometry3;

/** Stand-in for the TextContent type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class TextContent {
    public String getText() {
        throw new UnsupportedOperationException("TextContent.getText is not available here");
    }
}
