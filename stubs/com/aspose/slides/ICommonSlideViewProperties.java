package com.aspose.slides;

/** Stand-in for the library's ICommonSlideViewProperties interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface ICommonSlideViewProperties {
    Object getScale();
    boolean getVariableScale();
    void setScale(int p0);
    void setVariableScale(boolean p0);
}
