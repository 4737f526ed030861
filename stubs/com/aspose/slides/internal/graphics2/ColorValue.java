package com.aspose.slides.internal.graphics2;

import com.aspose.slides.internal.color.Color2;

/** Stand-in for the ColorValue type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class ColorValue extends com.aspose.slides.internal.textlayout4.IntValue {
    public Object ParsedValue;
    public Color2 getColor() {
        throw new UnsupportedOperationException("ColorValue.getColor is not available here");
    }
    public Color2 getData() {
        throw new UnsupportedOperationException("ColorValue.getData is not available here");
    }
    public String getValue() {
        throw new UnsupportedOperationException("ColorValue.getValue is not available here");
    }
    public Object toColor() {
        throw new UnsupportedOperationException("ColorValue.toColor is not available here");
    }
}
