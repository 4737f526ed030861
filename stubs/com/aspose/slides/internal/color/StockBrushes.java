package com.aspose.slides.internal.color;

/** Stand-in for the StockBrushes type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class StockBrushes {
    public static Object getTransparent() {
        throw new UnsupportedOperationException("StockBrushes.getTransparent is not available here");
    }
}
