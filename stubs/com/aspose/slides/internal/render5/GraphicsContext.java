package com.aspose.slides.internal.render5;

import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.SolidBrush;

/** Stand-in for the GraphicsContext type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class GraphicsContext {
    public void fillPoint(SolidBrush a0, GraphicsPath a1) {
        throw new UnsupportedOperationException("GraphicsContext.fillPoint is not available here");
    }
    public int getCompositingQuality() {
        throw new UnsupportedOperationException("GraphicsContext.getCompositingQuality is not available here");
    }
    public Matrix2 getDpiX() {
        throw new UnsupportedOperationException("GraphicsContext.getDpiX is not available here");
    }
    public float getDpiY() {
        throw new UnsupportedOperationException("GraphicsContext.getDpiY is not available here");
    }
    public Matrix2 getFontFamilyCache() {
        throw new UnsupportedOperationException("GraphicsContext.getFontFamilyCache is not available here");
    }
    public double getGamma() {
        throw new UnsupportedOperationException("GraphicsContext.getGamma is not available here");
    }
    public int getInterpolationMode() {
        throw new UnsupportedOperationException("GraphicsContext.getInterpolationMode is not available here");
    }
    public Matrix2 getNativeGraphics() {
        throw new UnsupportedOperationException("GraphicsContext.getNativeGraphics is not available here");
    }
    public int getRenderingOrigin() {
        throw new UnsupportedOperationException("GraphicsContext.getRenderingOrigin is not available here");
    }
    public int getSmoothingMode() {
        throw new UnsupportedOperationException("GraphicsContext.getSmoothingMode is not available here");
    }
    public boolean isLegacyMode() {
        throw new UnsupportedOperationException("GraphicsContext.isLegacyMode is not available here");
    }
}
