package com.aspose.slides;

/** Stand-in for the library's IBaseSlide interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IBaseSlide extends IPresentationComponent, IMasterSlide {
    IThemeEffectiveData createThemeEffective();
    Background getBackground();
    boolean getHidden();
    IMasterLayoutSlideCollection getLayoutSlides();
    Object getNotesSlideManager();
    Presentation getPresentation();
    IAutoShape getShapes();
    default boolean getShowMasterShapes() { throw new UnsupportedOperationException("IBaseSlide.getShowMasterShapes is not available here"); }
    default boolean getSlideId() { throw new UnsupportedOperationException("IBaseSlide.getSlideId is not available here"); }
    default IAnimationTimeLine getTimeline() { throw new UnsupportedOperationException("IBaseSlide.getTimeline is not available here"); }
}
