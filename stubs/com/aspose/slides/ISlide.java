package com.aspose.slides;

/** Stand-in for the library's ISlide interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface ISlide {
    boolean getHidden();
    LayoutSlide getLayoutSlide();
    Presentation getPresentation();
    Object getShapes();
    Object getShowMasterShapes();
    Object getSlideComments(Object p0);
    int getSlideNumber();
    SlideShowTransition getSlideShowTransition();
    IThemeManager getThemeManager();
    Object getTimeline();
    void joinPortionsWithSameFormatting();
    void setLayoutSlide(ILayoutSlide p0);
}
