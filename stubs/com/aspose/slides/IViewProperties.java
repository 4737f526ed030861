package com.aspose.slides;

/** Stand-in for the library's IViewProperties interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IViewProperties {
    int getLastView();
    INormalViewProperties getNormalViewProperties();
    ICommonSlideViewProperties getNotesViewProperties();
    ParentObject getParent_Immediate();
    byte getShowComments();
    ICommonSlideViewProperties getSlideViewProperties();
    void setLastView(int p0);
    void setShowComments(byte p0);
}
