package com.aspose.slides.internal.geometry3;

import com.aspose.slides.internal.color.RectangleF;

/** Stand-in for the TextBodyInfo type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class TextBodyInfo extends TextBody {
    public Iterable<TextParagraph> getParagraphs() {
        throw new UnsupportedOperationException("TextBodyInfo.getParagraphs is not available here");
    }
    public PathBuilder[] getPathBuilders() {
        throw new UnsupportedOperationException("TextBodyInfo.getPathBuilders is not available here");
    }
    /** The body's frame format; its preset geometry is the warp the text follows (ShapeLayoutBuilder reads it the same way). */
    public com.aspose.slides.internal.geometry3.TextFrameFormat getFormat() {
        throw new UnsupportedOperationException("TextBodyInfo.getFormat is not available here");
    }
    public RectangleF[] getRects() {
        throw new UnsupportedOperationException("TextBodyInfo.getRects is not available here");
    }
}
