package com.aspose.slides;

/** Stand-in for the library's LinkedObjectEntry class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class LinkedObjectEntry {
    public Object getLinkedObject() {
        throw new UnsupportedOperationException("LinkedObjectEntry.getLinkedObject is not available here");
    }
    public VideoFrame getVideoFrame() {
        throw new UnsupportedOperationException("LinkedObjectEntry.getVideoFrame is not available here");
    }
}
