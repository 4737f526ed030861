package com.aspose.slides.internal.segments;

/** Stand-in for the kind of a flattened stroke segment (not in the tree), written from path.PathStroker's switches: a line, a quadratic or a cubic curve. */
public enum SegmentKind {
    LINE,
    QUAD,
    CURVE
}
