package com.aspose.slides;

/** Stand-in for the library's DefaultEntryBuilder class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class DefaultEntryBuilder {
    static void build(ImageEntry entry) {
        throw new UnsupportedOperationException("DefaultEntryBuilder.build is not available here");
    }
}
