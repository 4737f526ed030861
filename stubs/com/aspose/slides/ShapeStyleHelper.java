package com.aspose.slides;
import com.aspose.slides.internal.odf.StyleReferences;

/** Stand-in for the library's ShapeStyleHelper class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ShapeStyleHelper {
    public static void write(ShapeStyle p0, Object p1) {
        throw new UnsupportedOperationException("ShapeStyleHelper.write is not available here");
    }
    public static void read(IConnector p0, StyleReferences p1) {
        throw new UnsupportedOperationException("ShapeStyleHelper.read is not available here");
    }
    /** The same writing and reading for a picture frame's style (PictureFrameConverter). */
    public static void writeStyle(IShapeStyle p0, StyleReferences p1) {
        throw new UnsupportedOperationException("ShapeStyleHelper.writeStyle is not available here");
    }
    public static void readStyle(IPictureFrame p0, StyleReferences p1) {
        throw new UnsupportedOperationException("ShapeStyleHelper.readStyle is not available here");
    }
    /** The same reading for a SmartArt drawing shape, from its style label's references (SmartArtNodeBuilder). */
    public static void readStyle(IGeometryShape p0, StyleReferences p1) {
        throw new UnsupportedOperationException("ShapeStyleHelper.readStyle is not available here");
    }
}
