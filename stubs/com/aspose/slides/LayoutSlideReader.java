package com.aspose.slides;

/** Stand-in for the library's LayoutSlideReader class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class LayoutSlideReader {
    private final com.aspose.slides.internal.opc.OpcPart part;
    private final ResourceRegistry registry;
    /** Written from SlideSerializer: a reader of the layout part, with the load's resources. */
    public LayoutSlideReader(com.aspose.slides.internal.opc.OpcPart part, ResourceRegistry registry) {
        this.part = part;
        this.registry = registry;
    }
    public void applyTo(Slide p0) {
        throw new UnsupportedOperationException("LayoutSlideReader.applyTo is not available here");
    }
}
