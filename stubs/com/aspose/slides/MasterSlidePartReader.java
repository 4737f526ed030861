package com.aspose.slides;

/** Stand-in for the library's MasterSlidePartReader class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class MasterSlidePartReader extends ChartPartBase {
    public MasterSlidePartReader(com.aspose.slides.internal.opc.OpcPart part, ResourceRegistry registry) {
        super(part, registry);
    }
    public void read(IMasterSlide p0) {
        throw new UnsupportedOperationException("MasterSlidePartReader.read is not available here");
    }
}
