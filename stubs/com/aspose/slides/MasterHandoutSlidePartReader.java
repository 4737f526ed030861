package com.aspose.slides;

/** Stand-in for the library's MasterHandoutSlidePartReader class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class MasterHandoutSlidePartReader extends ChartPartBase {
    public MasterHandoutSlidePartReader(com.aspose.slides.internal.opc.OpcPart part, ResourceRegistry registry) {
        super(part, registry);
    }
    public void read(IMasterHandoutSlide p0) {
        throw new UnsupportedOperationException("MasterHandoutSlidePartReader.read is not available here");
    }
}
