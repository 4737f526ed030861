package com.aspose.slides;

/** Stand-in for the library's TextExtractionContext class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class TextExtractionContext extends ContentWriter {
    public TextExtractionContext(PresentationTextExtractor p0) {
    }
    public PresentationText buildText(int p0) {
        throw new UnsupportedOperationException("TextExtractionContext.buildText is not available here");
    }
    public ReferenceTable getReferenceTable() {
        throw new UnsupportedOperationException("TextExtractionContext.getReferenceTable is not available here");
    }
}
