package com.aspose.slides;

/** Stand-in for the library's SlideCollection class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class SlideCollection implements ISlideCollection {
    public SlideCollection(Presentation p0) {
    }
    public void appendSlide(Slide p0) {
        throw new UnsupportedOperationException("SlideCollection.appendSlide is not available here");
    }
    public Slide createSlide() {
        throw new UnsupportedOperationException("SlideCollection.createSlide is not available here");
    }
    public int indexOf(ISlide p0) {
        throw new UnsupportedOperationException("SlideCollection.indexOf is not available here");
    }
    public void moveSlide(int p0, Object p1) {
        throw new UnsupportedOperationException("SlideCollection.moveSlide is not available here");
    }
}
