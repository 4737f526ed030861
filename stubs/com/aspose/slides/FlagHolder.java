package com.aspose.slides;

/** Stand-in for the library's FlagHolder class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class FlagHolder {
    public void ensureReady() {
        throw new UnsupportedOperationException("FlagHolder.ensureReady is not available here");
    }
    public ColorComponent getValue() {
        throw new UnsupportedOperationException("FlagHolder.getValue is not available here");
    }
    public void initialize() {
        throw new UnsupportedOperationException("FlagHolder.initialize is not available here");
    }
    public boolean isSet() {
        throw new UnsupportedOperationException("FlagHolder.isSet is not available here");
    }
    public void setFlag(boolean p0) {
        throw new UnsupportedOperationException("FlagHolder.setFlag is not available here");
    }
    public void setIndex(int p0) {
        throw new UnsupportedOperationException("FlagHolder.setIndex is not available here");
    }
    public void setValue(ColorComponent p0) {
        throw new UnsupportedOperationException("FlagHolder.setValue is not available here");
    }
    public void setValue(Object p0) {
        throw new UnsupportedOperationException("FlagHolder.setValue is not available here");
    }
    /** Called with the default and the new value before a setter writes; the holder's value is made when they differ. */
    public void updateValue(Object p0, Object p1) {
        throw new UnsupportedOperationException("FlagHolder.updateValue is not available here");
    }
}
