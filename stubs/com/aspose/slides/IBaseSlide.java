package com.aspose.slides;

/** Stand-in for the library's IBaseSlide interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IBaseSlide extends IPresentationComponent, IMasterSlide {
    IThemeEffectiveData createThemeEffective();
    Background getBackground();
    boolean getHidden();
    default IMasterLayoutSlideCollection getLayoutSlides() { throw new UnsupportedOperationException("IBaseSlide.getLayoutSlides is not available here"); }
    default Object getNotesSlideManager() { throw new UnsupportedOperationException("IBaseSlide.getNotesSlideManager is not available here"); }
    Object getPointsPerInch();
    Presentation getPresentation();
    default IAutoShape getShapes() { throw new UnsupportedOperationException("IBaseSlide.getShapes is not available here"); }
    default boolean getShowMasterShapes() { throw new UnsupportedOperationException("IBaseSlide.getShowMasterShapes is not available here"); }
    default boolean getSlideId() { throw new UnsupportedOperationException("IBaseSlide.getSlideId is not available here"); }
    default IAnimationTimeLine getTimeline() { throw new UnsupportedOperationException("IBaseSlide.getTimeline is not available here"); }
    boolean isEnabled();
}
