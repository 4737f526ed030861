package com.aspose.slides.internal.geometry3;

/** Stand-in for the TextPortion type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class TextPortion {
    public Object getFormat() {
        throw new UnsupportedOperationException("TextPortion.getFormat is not available here");
    }
    public Object getText() {
        throw new UnsupportedOperationException("TextPortion.getText is not available here");
    }
}
