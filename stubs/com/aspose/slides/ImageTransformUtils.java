package com.aspose.slides;

/** Stand-in for the library's ImageTransformUtils class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ImageTransformUtils {
    public static boolean hasNoEffectiveTransforms(Object p0) {
        throw new UnsupportedOperationException("ImageTransformUtils.hasNoEffectiveTransforms is not available here");
    }
}
