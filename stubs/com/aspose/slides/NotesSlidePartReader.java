package com.aspose.slides;

/** Stand-in for the library's NotesSlidePartReader class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class NotesSlidePartReader extends ChartPartBase {
    public NotesSlidePartReader(com.aspose.slides.internal.opc.OpcPart part, ResourceRegistry registry) {
        super(part, registry);
    }
    public void read(INotesSlide p0) {
        throw new UnsupportedOperationException("NotesSlidePartReader.read is not available here");
    }
}
