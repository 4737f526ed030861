package com.aspose.slides;

/** Stand-in for the library's ArrowheadBuilder class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ArrowheadBuilder {
    public static com.aspose.slides.internal.brush.GraphicsPath buildArrowPath(byte p0, byte p1, byte p2, float[] p3) {
        throw new UnsupportedOperationException("ArrowheadBuilder.buildArrowPath is not available here");
    }
}
