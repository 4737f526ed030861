package com.aspose.slides;

/** Stand-in for the library's FrameDefaults class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class FrameDefaults {
    public boolean getPreferRelativeResize() {
        throw new UnsupportedOperationException("FrameDefaults.getPreferRelativeResize is not available here");
    }
}
