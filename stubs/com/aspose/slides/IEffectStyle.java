package com.aspose.slides;

/** Stand-in for the library's IEffectStyle interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IEffectStyle {
    IEffectFormat getEffectFormat();
    ParentObject getParent_Immediate();
    IThreeDFormat getThreeDFormat();
    default void run() { throw new UnsupportedOperationException("IEffectStyle.run is not available here"); }
}
