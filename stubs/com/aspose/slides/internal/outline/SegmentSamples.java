package com.aspose.slides.internal.outline;

/** Stand-in for the SegmentSamples type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class SegmentSamples {
    public com.aspose.slides.internal.segments.SegmentKind kind;
    public float[] normals;
    public float[] positions;
}
