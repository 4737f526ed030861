package com.aspose.slides;

/** Stand-in for the library's ICommonSlideViewProperties interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface ICommonSlideViewProperties {
    default int getScale() { throw new UnsupportedOperationException("ICommonSlideViewProperties.getScale is not available here"); }
    default boolean getVariableScale() { throw new UnsupportedOperationException("ICommonSlideViewProperties.getVariableScale is not available here"); }
    void setScale(int p0);
    default void setVariableScale(boolean p0) { throw new UnsupportedOperationException("ICommonSlideViewProperties.setVariableScale is not available here"); }
}
