package com.aspose.slides;

/** Stand-in for the library's RefValueHolder class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class RefValueHolder<T> {
    public static boolean areEqual(RefValueHolder<String> p0, RefValueHolder<String> p1) {
        throw new UnsupportedOperationException("RefValueHolder.areEqual is not available here");
    }
    public void assignFrom(Object p0) {
        throw new UnsupportedOperationException("RefValueHolder.assignFrom is not available here");
    }
    public PortionHolder copy() {
        throw new UnsupportedOperationException("RefValueHolder.copy is not available here");
    }
    public String getValue() {
        throw new UnsupportedOperationException("RefValueHolder.getValue is not available here");
    }
    public boolean isEqualTo(PortionHolder p0) {
        throw new UnsupportedOperationException("RefValueHolder.isEqualTo is not available here");
    }
    public void reset(Object p0) {
        throw new UnsupportedOperationException("RefValueHolder.reset is not available here");
    }
    public void setIfModified(PortionFormat p0, Object p1) {
        throw new UnsupportedOperationException("RefValueHolder.setIfModified is not available here");
    }
    public void setIfUnmodified(Object p0) {
        throw new UnsupportedOperationException("RefValueHolder.setIfUnmodified is not available here");
    }
    public ChartCategory setValue(Object p0) {
        throw new UnsupportedOperationException("RefValueHolder.setValue is not available here");
    }
}
