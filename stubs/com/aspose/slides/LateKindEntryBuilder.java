package com.aspose.slides;

/** Stand-in for the library's LateKindEntryBuilder class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class LateKindEntryBuilder {
    static void buildKind14(ImageEntry entry) {
        throw new UnsupportedOperationException("LateKindEntryBuilder.buildKind14 is not available here");
    }
    static void buildKind15(ImageEntry entry) {
        throw new UnsupportedOperationException("LateKindEntryBuilder.buildKind15 is not available here");
    }
}
