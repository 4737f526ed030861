package com.aspose.slides;

/** Stand-in for the library's PlaceholderEffect class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class PlaceholderEffect {
    public PlaceholderEffect(AnimatedShapeEffect p0) {
    }
    public int getKind() {
        throw new UnsupportedOperationException("PlaceholderEffect.getKind is not available here");
    }
    public Object getPlaceholderType() {
        throw new UnsupportedOperationException("PlaceholderEffect.getPlaceholderType is not available here");
    }
}
