package com.aspose.slides.internal.geometry4;

import com.aspose.slides.internal.ms.Color2;
import com.aspose.slides.internal.ms.FontInfo;

/** Stand-in for the TextFieldSource type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public abstract class TextFieldSource extends FormElement {
    public String getDefaultValue() {
        throw new UnsupportedOperationException("TextFieldSource.getDefaultValue is not available here");
    }
    public FontInfo getFont() {
        throw new UnsupportedOperationException("TextFieldSource.getFont is not available here");
    }
    public Color2 getFontColor() {
        throw new UnsupportedOperationException("TextFieldSource.getFontColor is not available here");
    }
    public int getMaxLength() {
        throw new UnsupportedOperationException("TextFieldSource.getMaxLength is not available here");
    }
    public String getValue() {
        throw new UnsupportedOperationException("TextFieldSource.getValue is not available here");
    }
    public boolean isMultiline() {
        throw new UnsupportedOperationException("TextFieldSource.isMultiline is not available here");
    }
}
