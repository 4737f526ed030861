package com.aspose.slides;

/** Stand-in for the library's MasterNotesSlidePartReader class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class MasterNotesSlidePartReader {
    public void read(IMasterNotesSlide p0) {
        throw new UnsupportedOperationException("MasterNotesSlidePartReader.read is not available here");
    }
}
