package com.aspose.slides;

/** Stand-in for the library's Section class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class Section implements ISection {
    public Section(String p0, SectionCollection p1, IBaseSlide p2) {
    }
    public Section(String p0, SectionCollection p1, ISlide p2) {
    }
    public Section(String p0, SectionCollection p1, Object p2) {
    }
    public String getName() {
        throw new UnsupportedOperationException("Section.getName is not available here");
    }
    public ISectionSlideCollection getSlidesListOfSection() {
        throw new UnsupportedOperationException("Section.getSlidesListOfSection is not available here");
    }
    public void setStartedFromSlide(IMathElement p0) {
        throw new UnsupportedOperationException("Section.setStartedFromSlide is not available here");
    }
    public void setStartedFromSlide(Object p0) {
        throw new UnsupportedOperationException("Section.setStartedFromSlide is not available here");
    }
    public void setStartedFromSlide(boolean p0) {
        throw new UnsupportedOperationException("Section.setStartedFromSlide is not available here");
    }
}
