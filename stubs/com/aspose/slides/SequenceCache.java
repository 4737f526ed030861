package com.aspose.slides;

/** Stand-in for the library's SequenceCache class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class SequenceCache {
    public SequenceCache(AnimatedShapeEffect p0) {
    }
    public Object getDefaultOffset() {
        throw new UnsupportedOperationException("SequenceCache.getDefaultOffset is not available here");
    }
    public Object getLabelObject() {
        throw new UnsupportedOperationException("SequenceCache.getLabelObject is not available here");
    }
    public String getLabelText() {
        throw new UnsupportedOperationException("SequenceCache.getLabelText is not available here");
    }
    public Object getOffsetValue() {
        throw new UnsupportedOperationException("SequenceCache.getOffsetValue is not available here");
    }
    public Object getRawOffset() {
        throw new UnsupportedOperationException("SequenceCache.getRawOffset is not available here");
    }
}
