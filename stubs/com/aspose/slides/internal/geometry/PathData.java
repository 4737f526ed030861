package com.aspose.slides.internal.geometry;

import com.aspose.slides.internal.geometry8.Path2;
import com.aspose.slides.internal.metafile4.PathSegment;
import com.aspose.slides.internal.color.PointF2;

/** Stand-in for the PathData type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class PathData extends PathCoordinate {
    public PathData() {
    }
    /** A copy of another store's segments (A13: AndroidPathBuilder.deepClone). */
    public PathData(PathCoordinate a0) {
        super(a0);
    }
    public PathData(PointF2[] a0, byte[] a1) {
    }
    public Object FlagHelper;
    /** A type nested in the stand-in (its callers name it PathData.PathPointFlags). */
    public static class PathPointFlags {
    }
    /** A type nested in the stand-in (its callers name it PathData.PathPointType). */
    public static class PathPointType {
    }
    public void addSegment(PathSegment a0) {
        throw new UnsupportedOperationException("PathData.addSegment is not available here");
    }
    public Object deepClone() {
        throw new UnsupportedOperationException("PathData.deepClone is not available here");
    }
    public void dispose() {
        throw new UnsupportedOperationException("PathData.dispose is not available here");
    }
    public static PathData fromNative(Path2 a0) {
        throw new UnsupportedOperationException("PathData.fromNative is not available here");
    }
    public byte[] getPathTypes() {
        throw new UnsupportedOperationException("PathData.getPathTypes is not available here");
    }
}
