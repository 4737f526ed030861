package com.aspose.slides;

/** Stand-in for the library's ColorFormatResolver class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ColorFormatResolver {
    public static ColorFormat resolve(PVIObject p0) {
        throw new UnsupportedOperationException("ColorFormatResolver.resolve is not available here");
    }
    public static ColorFormat resolve(VersionedComponent p0) {
        throw new UnsupportedOperationException("ColorFormatResolver.resolve is not available here");
    }
}
