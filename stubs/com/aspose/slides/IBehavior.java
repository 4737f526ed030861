package com.aspose.slides;

/** Stand-in for the library's IBehavior interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IBehavior {
    default byte getAccumulate() { throw new UnsupportedOperationException("IBehavior.getAccumulate is not available here"); }
    default byte getAdditive() { throw new UnsupportedOperationException("IBehavior.getAdditive is not available here"); }
    default Timing getTiming() { throw new UnsupportedOperationException("IBehavior.getTiming is not available here"); }
    default void setAccumulate(byte p0) { throw new UnsupportedOperationException("IBehavior.setAccumulate is not available here"); }
    default void setAdditive(byte p0) { throw new UnsupportedOperationException("IBehavior.setAdditive is not available here"); }
}
