package com.aspose.slides.internal.brushes;

/** Stand-in for the RegionData type of the drawing/rendering layer (not in the tree), written from its callers: the EMF+ region object's data, an entry of RenderContext's object table. */
public class RegionData extends VersionedObject {
    /** A type nested in the stand-in (its callers name it RegionData.RegionMode). */
    public static class RegionMode {
    }
}
