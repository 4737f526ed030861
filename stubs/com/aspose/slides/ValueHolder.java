package com.aspose.slides;

import com.aspose.slides.internal.color.RectangleF;

/** Stand-in for the library's ValueHolder class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ValueHolder<T> {
    public static Object areEqual(ValueHolder<Long> p0, ValueHolder<Long> p1) {
        throw new UnsupportedOperationException("ValueHolder.areEqual is not available here");
    }
    public void assignFrom(Object p0) {
        throw new UnsupportedOperationException("ValueHolder.assignFrom is not available here");
    }
    public RectangleF copy() {
        throw new UnsupportedOperationException("ValueHolder.copy is not available here");
    }
    public long getValue() {
        throw new UnsupportedOperationException("ValueHolder.getValue is not available here");
    }
    public void reset(long p0) {
        throw new UnsupportedOperationException("ValueHolder.reset is not available here");
    }
    public ChartCategory setValue(long p0) {
        throw new UnsupportedOperationException("ValueHolder.setValue is not available here");
    }
}
