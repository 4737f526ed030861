package com.aspose.slides.internal.geometry4;

import com.aspose.slides.internal.color.RectangleF;

/** Stand-in for the TextBox type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class TextBox {
    public float getFont() {
        throw new UnsupportedOperationException("TextBox.getFont is not available here");
    }
    public float getLineSpacing() {
        throw new UnsupportedOperationException("TextBox.getLineSpacing is not available here");
    }
    public RectangleF getShape() {
        throw new UnsupportedOperationException("TextBox.getShape is not available here");
    }
    public Object getSize() {
        throw new UnsupportedOperationException("TextBox.getSize is not available here");
    }
    public String getText() {
        throw new UnsupportedOperationException("TextBox.getText is not available here");
    }
    public boolean isMultiline() {
        throw new UnsupportedOperationException("TextBox.isMultiline is not available here");
    }
}
