package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;

/** Stand-in for the library's VideoCollection class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class VideoCollection implements ParentObject, IVideoCollection {
    private final Presentation presentation;
    public VideoCollection(Presentation p0) {
        presentation = p0;
    }
    public Object addVideo(byte[] p0, Object p1, Object p2) {
        throw new UnsupportedOperationException("VideoCollection.addVideo is not available here");
    }
    public Video addVideoFromBytes(Object p0, Object p1, Object p2) {
        throw new UnsupportedOperationException("VideoCollection.addVideoFromBytes is not available here");
    }
    public Video addVideoFromStream(com.aspose.slides.internal.fileio.Stream p0, Object p1, Object p2) {
        throw new UnsupportedOperationException("VideoCollection.addVideoFromStream is not available here");
    }
    public Presentation getPresentation() {
        return presentation;
    }
    public IVideo get_Item(int p0) {
        throw new UnsupportedOperationException("VideoCollection.get_Item is not available here");
    }
}
