package com.aspose.slides;

/** Stand-in for the library's PlaceholderHelper class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class PlaceholderHelper {
    static void applyPlaceholder(ImageEntry entry) {
        throw new UnsupportedOperationException("PlaceholderHelper.applyPlaceholder is not available here");
    }
}
