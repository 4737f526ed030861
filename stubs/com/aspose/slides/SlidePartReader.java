package com.aspose.slides;

/** Stand-in for the library's SlidePartReader class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class SlidePartReader extends ChartPartBase {
    public SlidePartReader(com.aspose.slides.internal.opc.OpcPart part, ResourceRegistry registry) {
        super(part, registry);
    }
    public void read(Slide p0) {
        throw new UnsupportedOperationException("SlidePartReader.read is not available here");
    }
}
