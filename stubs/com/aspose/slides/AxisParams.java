package com.aspose.slides;

/** Stand-in for the library's AxisParams class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class AxisParams {
    public Object getHash() {
        throw new UnsupportedOperationException("AxisParams.getHash is not available here");
    }
    public void setCount(Object p0) {
        throw new UnsupportedOperationException("AxisParams.setCount is not available here");
    }
}
