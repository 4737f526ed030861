package com.aspose.slides;

/** Stand-in for the library's TextLineSlot class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class TextLineSlot {
    public TextLineSlot(int p0) {
    }
    public com.aspose.slides.Collections.Generic.Dictionary<Integer, OutlinedTextParser> getEntries() {
        throw new UnsupportedOperationException("TextLineSlot.getEntries is not available here");
    }
}
