package com.aspose.slides.internal.rendering;

import com.aspose.slides.internal.svg.LengthConverter;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.Region;
import com.aspose.slides.internal.drawing2.Renderer;
import com.aspose.slides.internal.shapes.ShapeElement;
import com.aspose.slides.internal.color.SizeF;

/** Stand-in for the RenderContext type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class RenderContext {
    public RenderContext() {
    }
    public RenderContext(Renderer a0, Object a1, Object a2, LengthConverter a3, Object a4, double a5, byte[] a6) {
    }
    public static Object ClipPathBuilder;
    public static Object ImageFormatType;
    public static Object ShapePathFactory;
    public static Object TextAligner;
    public Object getBounds() {
        throw new UnsupportedOperationException("RenderContext.getBounds is not available here");
    }
    public double getFlags() {
        throw new UnsupportedOperationException("RenderContext.getFlags is not available here");
    }
    public Object getHref() {
        throw new UnsupportedOperationException("RenderContext.getHref is not available here");
    }
    public RectangleF getLengthConverter() {
        throw new UnsupportedOperationException("RenderContext.getLengthConverter is not available here");
    }
    public byte[] getRecord() {
        throw new UnsupportedOperationException("RenderContext.getRecord is not available here");
    }
    public Region getRenderer() {
        throw new UnsupportedOperationException("RenderContext.getRenderer is not available here");
    }
    public Object getSourceId() {
        throw new UnsupportedOperationException("RenderContext.getSourceId is not available here");
    }
    public Object getTransform() {
        throw new UnsupportedOperationException("RenderContext.getTransform is not available here");
    }
    public void renderElement(ShapeElement a0, SizeF a1, Object a2) {
        throw new UnsupportedOperationException("RenderContext.renderElement is not available here");
    }
}
