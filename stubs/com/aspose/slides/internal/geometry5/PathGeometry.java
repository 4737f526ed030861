package com.aspose.slides.internal.geometry5;

import com.aspose.slides.GeometryPath;
import com.aspose.slides.GeometryShape;
import com.aspose.slides.internal.color.RectangleF;

/** Stand-in for the PathGeometry type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class PathGeometry {
    public RectangleF computeBounds(GeometryShape a0, float a1, float a2, double a3, double a4) {
        throw new UnsupportedOperationException("PathGeometry.computeBounds is not available here");
    }
    public int getCount() {
        throw new UnsupportedOperationException("PathGeometry.getCount is not available here");
    }
    public boolean getPresetType() {
        throw new UnsupportedOperationException("PathGeometry.getPresetType is not available here");
    }
    public void setFillMode(int a0) {
        throw new UnsupportedOperationException("PathGeometry.setFillMode is not available here");
    }
    public void setPaths(GeometryPath[] a0) {
        throw new UnsupportedOperationException("PathGeometry.setPaths is not available here");
    }
    public void setPresetType(int a0) {
        throw new UnsupportedOperationException("PathGeometry.setPresetType is not available here");
    }
    public void setStroked(boolean a0) {
        throw new UnsupportedOperationException("PathGeometry.setStroked is not available here");
    }
}
