package com.aspose.slides.internal.segments;

/** Stand-in for the FlatSegment type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class FlatSegment {
    public SegmentKind kind;
    public float[] normals;
    public float[] positions;
}
