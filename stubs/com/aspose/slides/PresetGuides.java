package com.aspose.slides;

/** Stand-in for the library's PresetGuides class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class PresetGuides {
    /** The geometry definition of a preset shape type (the tree's *GeometryFactory classes build such definitions), or null. */
    public static Geometry2DPPTXUnsupportedProps getGuides(int preset) {
        throw new UnsupportedOperationException("PresetGuides.getGuides is not available here");
    }
}
