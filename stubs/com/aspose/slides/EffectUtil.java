package com.aspose.slides;

/** Stand-in for the library's EffectUtil class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class EffectUtil {
    /** The shape already built for a drawing-record entry (AnimationDispatcher updates it in place), or null. */
    public static Shape findShape(ImageEntry entry) {
        throw new UnsupportedOperationException("EffectUtil.findShape is not available here");
    }
}
