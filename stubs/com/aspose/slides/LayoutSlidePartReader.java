package com.aspose.slides;

/** Stand-in for the library's LayoutSlidePartReader class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class LayoutSlidePartReader extends ChartPartBase {
    public LayoutSlidePartReader(com.aspose.slides.internal.opc.OpcPart part, ResourceRegistry registry) {
        super(part, registry);
    }
    public void read(IMasterSlide p0, ILayoutSlide[] p1) {
        throw new UnsupportedOperationException("LayoutSlidePartReader.read is not available here");
    }
}
