package com.aspose.slides;

/** Stand-in for the library's TextStyleResolver class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class TextStyleResolver {
    public static void linkLevels(ParagraphLevelNode p0) {
        throw new UnsupportedOperationException("TextStyleResolver.linkLevels is not available here");
    }
}
