package com.aspose.slides;

/** Stand-in for the library's GradientFill class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class GradientFill {
    public Object getRotateWithShape() {
        throw new UnsupportedOperationException("GradientFill.getRotateWithShape is not available here");
    }
    public void setRotateWithShape(boolean p0) {
        throw new UnsupportedOperationException("GradientFill.setRotateWithShape is not available here");
    }
    public void setRotateWithShape(int p0) {
        throw new UnsupportedOperationException("GradientFill.setRotateWithShape is not available here");
    }
}
