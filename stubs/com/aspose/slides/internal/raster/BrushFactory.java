package com.aspose.slides.internal.raster;

import com.aspose.slides.internal.color.TextureBrush;
import com.aspose.slides.internal.drawing3.Paint2;

/** Stand-in for the library's image/codec helper BrushFactory (not in the tree): written from its callers under com/aspose. */
public class BrushFactory
{
    public static TextureBrush createBrush(Paint2 arg0) { throw new UnsupportedOperationException("BrushFactory.createBrush is not available here"); }
}
