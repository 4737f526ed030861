package com.aspose.slides.internal.color2;

/** Stand-in for the ColorElement type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class ColorElement {
    public Object IntValConverter;
    public Object ThemeColorConverter;
    public static ColorElement create(int a0) {
        throw new UnsupportedOperationException("ColorElement.create is not available here");
    }
    public void read(IccDataReader a0) {
        throw new UnsupportedOperationException("ColorElement.read is not available here");
    }
}
