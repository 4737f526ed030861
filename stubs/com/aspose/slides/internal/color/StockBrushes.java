package com.aspose.slides.internal.color;

/** Stand-in for the stock brushes of the drawing/rendering layer (not in the tree), written from its callers: a shared brush that may not be changed. */
public class StockBrushes {
    public static SolidBrush getTransparent() {
        SolidBrush brush = new SolidBrush(Color2.getTransparent());
        brush.mutable = false;
        return brush;
    }
}
