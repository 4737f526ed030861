package com.aspose.slides;

/** Stand-in for the library's ColorChannel class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ColorChannel {
    public ColorChannel(String p0, int p1) {
    }
    public int getValue() {
        throw new UnsupportedOperationException("ColorChannel.getValue is not available here");
    }
    public int getWeight() {
        throw new UnsupportedOperationException("ColorChannel.getWeight is not available here");
    }
    public ChartCategory setValue(int p0) {
        throw new UnsupportedOperationException("ColorChannel.setValue is not available here");
    }
    public void setValueOffset(int p0) {
        throw new UnsupportedOperationException("ColorChannel.setValueOffset is not available here");
    }
}
