package com.aspose.slides;

import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.color.TextureBrush;

/** Stand-in for the library's BrushFactory class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class BrushFactory {
    public BrushFactory(FillFormatData p0) {
    }
    public BrushFactory(FillFormatData p0, GraphicsPath p1, Shape2 p2) {
    }
    public BrushFactory(Object p0, GraphicsPath p1, Shape2 p2) {
    }
    public BrushFactory(Object p0) {
    }
    public Brush createBrush() {
        throw new UnsupportedOperationException("BrushFactory.createBrush is not available here");
    }
    public TextureBrush createDrawingBrush() {
        throw new UnsupportedOperationException("BrushFactory.createDrawingBrush is not available here");
    }
    public Brush createScaledBrush(float p0) {
        throw new UnsupportedOperationException("BrushFactory.createScaledBrush is not available here");
    }
}
