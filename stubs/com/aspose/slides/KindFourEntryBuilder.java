package com.aspose.slides;

/** Stand-in for the library's KindFourEntryBuilder class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class KindFourEntryBuilder {
    static void build(ImageEntry entry) {
        throw new UnsupportedOperationException("KindFourEntryBuilder.build is not available here");
    }
}
