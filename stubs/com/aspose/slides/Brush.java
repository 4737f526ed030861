package com.aspose.slides;

/** Stand-in for the library's Brush class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class Brush {
    public void dispose() {
        throw new UnsupportedOperationException("Brush.dispose is not available here");
    }
    public int getBrushType() {
        throw new UnsupportedOperationException("Brush.getBrushType is not available here");
    }
}
