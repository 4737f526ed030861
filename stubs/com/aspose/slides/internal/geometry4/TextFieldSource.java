package com.aspose.slides.internal.geometry4;

/** Stand-in for the TextFieldSource type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class TextFieldSource {
    public Object getDefaultValue() {
        throw new UnsupportedOperationException("TextFieldSource.getDefaultValue is not available here");
    }
    public Object getFont() {
        throw new UnsupportedOperationException("TextFieldSource.getFont is not available here");
    }
    public Object getFontColor() {
        throw new UnsupportedOperationException("TextFieldSource.getFontColor is not available here");
    }
    public Object getMaxLength() {
        throw new UnsupportedOperationException("TextFieldSource.getMaxLength is not available here");
    }
    public Object getValue() {
        throw new UnsupportedOperationException("TextFieldSource.getValue is not available here");
    }
    public Object isMultiline() {
        throw new UnsupportedOperationException("TextFieldSource.isMultiline is not available here");
    }
}
