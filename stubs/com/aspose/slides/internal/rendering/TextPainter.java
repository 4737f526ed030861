package com.aspose.slides.internal.rendering;

import com.aspose.slides.internal.image.FormatImage;
import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.color.RectangleF;

/** Stand-in for the TextPainter type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class TextPainter {
    public static Object MatrixConverter;
    public static Object graphics;
    public void paint(String a0, FormatImage a1, RectangleF a2, float a3, Object a4, boolean a5, boolean a6) {
        throw new UnsupportedOperationException("TextPainter.paint is not available here");
    }
    public GraphicsPath splitArrowheads(GraphicsPath a0, Object a1, GraphicsPath[] a2, GraphicsPath[] a3) {
        throw new UnsupportedOperationException("TextPainter.splitArrowheads is not available here");
    }
    public static Object stringFormat;
    public void translate(float a0, float a1) {
        throw new UnsupportedOperationException("TextPainter.translate is not available here");
    }
}
