package com.aspose.slides;

/** Stand-in for the library's ISection interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface ISection {
    default ISectionSlideCollection getSlidesListOfSection() { throw new UnsupportedOperationException("ISection.getSlidesListOfSection is not available here"); }
    default ISlide getStartedFromSlide() { throw new UnsupportedOperationException("ISection.getStartedFromSlide is not available here"); }
}
