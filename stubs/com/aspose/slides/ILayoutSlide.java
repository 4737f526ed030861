package com.aspose.slides;

/** Stand-in for the library's ILayoutSlide interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface ILayoutSlide {
    byte getLayoutType();
    MasterSlide getMasterSlide();
    String getName();
    Object getShapes();
    Object getShowMasterShapes();
    SlideShowTransition getSlideShowTransition();
    IThemeManager getThemeManager();
    Object getTimeline();
    void joinPortionsWithSameFormatting();
    void setShowMasterShapes(boolean p0);
}
