package com.aspose.slides;

/** Stand-in for the library's ParagraphsSerializer class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ParagraphsSerializer {
    public static Object readParagraphs(IParagraphCollection p0, Object p1, ResourceRegistry p2) {
        throw new UnsupportedOperationException("ParagraphsSerializer.readParagraphs is not available here");
    }
    public static Object writeParagraphs(IParagraphCollection p0, Object p1, PptxSaveContext p2) {
        throw new UnsupportedOperationException("ParagraphsSerializer.writeParagraphs is not available here");
    }
}
