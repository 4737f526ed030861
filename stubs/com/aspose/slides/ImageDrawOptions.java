package com.aspose.slides;

/** Stand-in for the library's ImageDrawOptions class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ImageDrawOptions {
    public Object getCropInsets() {
        throw new UnsupportedOperationException("ImageDrawOptions.getCropInsets is not available here");
    }
}
