package com.aspose.slides;

/** Stand-in for the library's ISlide interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface ISlide extends IBaseSlide {
    boolean getHidden();
    LayoutSlide getLayoutSlide();
    IPresentation getPresentation();
    IShapeCollection getShapes();
    boolean getShowMasterShapes();
    default IComment[] getSlideComments(Object p0) { throw new UnsupportedOperationException("ISlide.getSlideComments is not available here"); }
    int getSlideNumber();
    SlideShowTransition getSlideShowTransition();
    IOverrideThemeManager getThemeManager();
    IAnimationTimeLine getTimeline();
    default void joinPortionsWithSameFormatting() { throw new UnsupportedOperationException("ISlide.joinPortionsWithSameFormatting is not available here"); }
    default void setLayoutSlide(ILayoutSlide p0) { throw new UnsupportedOperationException("ISlide.setLayoutSlide is not available here"); }
}
