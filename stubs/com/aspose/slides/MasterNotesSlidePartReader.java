package com.aspose.slides;

/** Stand-in for the library's MasterNotesSlidePartReader class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class MasterNotesSlidePartReader extends ChartPartBase {
    public MasterNotesSlidePartReader(com.aspose.slides.internal.opc.OpcPart part, ResourceRegistry registry) {
        super(part, registry);
    }
    public void read(IMasterNotesSlide p0) {
        throw new UnsupportedOperationException("MasterNotesSlidePartReader.read is not available here");
    }
}
