package com.aspose.slides.internal.color;

import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.brush.Matrix2;

/** Stand-in for the NativeGraphics type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class NativeGraphics {
    public void dispose() {
        throw new UnsupportedOperationException("NativeGraphics.dispose is not available here");
    }
    public Object drawImageFloatRect(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7) {
        throw new UnsupportedOperationException("NativeGraphics.drawImageFloatRect is not available here");
    }
    public void drawPenObject(Matrix2 a0) {
        throw new UnsupportedOperationException("NativeGraphics.drawPenObject is not available here");
    }
    public void drawRegion(NativePen a0, GraphicsPath a1) {
        throw new UnsupportedOperationException("NativeGraphics.drawRegion is not available here");
    }
    public void fillRectWithBrush(Blend a0, RectangleF a1) {
        throw new UnsupportedOperationException("NativeGraphics.fillRectWithBrush is not available here");
    }
    public void fillRegion(Blend a0, GraphicsPath a1) {
        throw new UnsupportedOperationException("NativeGraphics.fillRegion is not available here");
    }
    public Region getClipBounds() {
        throw new UnsupportedOperationException("NativeGraphics.getClipBounds is not available here");
    }
    public Matrix2 getNativeGraphics() {
        throw new UnsupportedOperationException("NativeGraphics.getNativeGraphics is not available here");
    }
    public int getSmoothingFlags() {
        throw new UnsupportedOperationException("NativeGraphics.getSmoothingFlags is not available here");
    }
    public void setClipMode(int a0) {
        throw new UnsupportedOperationException("NativeGraphics.setClipMode is not available here");
    }
    public Object setOrigin(Region a0) {
        throw new UnsupportedOperationException("NativeGraphics.setOrigin is not available here");
    }
    public void setPageScale(int a0) {
        throw new UnsupportedOperationException("NativeGraphics.setPageScale is not available here");
    }
    public void setPointClipMode(Region a0, int a1) {
        throw new UnsupportedOperationException("NativeGraphics.setPointClipMode is not available here");
    }
    public void setRectClipMode(RectangleF a0, int a1) {
        throw new UnsupportedOperationException("NativeGraphics.setRectClipMode is not available here");
    }
    public static NativeGraphics wrapGraphics(PixelFormats a0) {
        throw new UnsupportedOperationException("NativeGraphics.wrapGraphics is not available here");
    }
}
