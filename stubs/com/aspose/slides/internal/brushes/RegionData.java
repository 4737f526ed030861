package com.aspose.slides.internal.brushes;

/** Stand-in for the RegionData type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class RegionData {
    /** A type nested in the stand-in (its callers name it RegionData.RegionMode). */
    public static class RegionMode {
    }
}
