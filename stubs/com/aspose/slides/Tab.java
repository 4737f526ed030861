package com.aspose.slides;

/** Stand-in for the library's Tab class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class Tab {
    public Byte getAlignment() {
        throw new UnsupportedOperationException("Tab.getAlignment is not available here");
    }
    public double getPosition() {
        throw new UnsupportedOperationException("Tab.getPosition is not available here");
    }
}
