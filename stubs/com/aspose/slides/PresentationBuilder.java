package com.aspose.slides;

/** Stand-in for the library's PresentationBuilder class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class PresentationBuilder {
    public PresentationBuilder(PresentationFactory p0) {
    }
    public PresentationBuilder(String p0, LoadOptions p1, PresentationFactory p2) {
    }
    public com.aspose.slides.Collections.Generic.List<IMasterSlide> getMasterTemplates() {
        throw new UnsupportedOperationException("PresentationBuilder.getMasterTemplates is not available here");
    }
}
