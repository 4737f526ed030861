package com.aspose.slides;

/** Stand-in for the library's Backdrop3DScene class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class Backdrop3DScene {
    public Object getAnchorPoint() {
        throw new UnsupportedOperationException("Backdrop3DScene.getAnchorPoint is not available here");
    }
    public Object getNormalVector() {
        throw new UnsupportedOperationException("Backdrop3DScene.getNormalVector is not available here");
    }
    public Object getUpVector() {
        throw new UnsupportedOperationException("Backdrop3DScene.getUpVector is not available here");
    }
}
