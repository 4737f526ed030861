package com.aspose.slides.internal.geometry;

import com.aspose.slides.internal.geometry8.Path2;
import com.aspose.slides.internal.color.PointF2;

/** Stand-in for the PathData type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class PathData {
    public PathData() {
    }
    public PathData(PathCoordinate a0) {
    }
    public PathData(PointF2[] a0, byte[] a1) {
    }
    public static Object FlagHelper;
    public static PathData fromNative(Path2 a0) {
        throw new UnsupportedOperationException("PathData.fromNative is not available here");
    }
    public byte[] getPathTypes() {
        throw new UnsupportedOperationException("PathData.getPathTypes is not available here");
    }
}
