package com.aspose.slides;

/** Stand-in for the library's ILayoutSlide interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface ILayoutSlide extends IBaseSlide {
    default byte getLayoutType() { throw new UnsupportedOperationException("ILayoutSlide.getLayoutType is not available here"); }
    MasterSlide getMasterSlide();
    default String getName() { throw new UnsupportedOperationException("ILayoutSlide.getName is not available here"); }
    IShapeCollection getShapes();
    boolean getShowMasterShapes();
    default SlideShowTransition getSlideShowTransition() { throw new UnsupportedOperationException("ILayoutSlide.getSlideShowTransition is not available here"); }
    IOverrideThemeManager getThemeManager();
    IAnimationTimeLine getTimeline();
    default void joinPortionsWithSameFormatting() { throw new UnsupportedOperationException("ILayoutSlide.joinPortionsWithSameFormatting is not available here"); }
    default void setName(String p0) { throw new UnsupportedOperationException("ILayoutSlide.setName is not available here"); }
    default void setShowMasterShapes(boolean p0) { throw new UnsupportedOperationException("ILayoutSlide.setShowMasterShapes is not available here"); }
}
