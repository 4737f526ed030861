/*
 * Declares slide members; every member except getPresentation throws UnsupportedOperationException
 * here, while the library returns, for example, the slide's shapes, background and timeline.
 */
package com.aspose.slides;

/** Stand-in for the library's IBaseSlide interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IBaseSlide extends IPresentationComponent {
    default IThemeEffectiveData createThemeEffective() { throw new UnsupportedOperationException("IBaseSlide.createThemeEffective is not available here"); }
    default IBackground getBackground() { throw new UnsupportedOperationException("IBaseSlide.getBackground is not available here"); }
    default boolean getHidden() { throw new UnsupportedOperationException("IBaseSlide.getHidden is not available here"); }
    default IMasterLayoutSlideCollection getLayoutSlides() { throw new UnsupportedOperationException("IBaseSlide.getLayoutSlides is not available here"); }
    default NotesSlideManager getNotesSlideManager() { throw new UnsupportedOperationException("IBaseSlide.getNotesSlideManager is not available here"); }
    default int getPointsPerInch() { throw new UnsupportedOperationException("IBaseSlide.getPointsPerInch is not available here"); }
    IPresentation getPresentation();
    default IShapeCollection getShapes() { throw new UnsupportedOperationException("IBaseSlide.getShapes is not available here"); }
    default boolean getShowMasterShapes() { throw new UnsupportedOperationException("IBaseSlide.getShowMasterShapes is not available here"); }
    default long getSlideId() { throw new UnsupportedOperationException("IBaseSlide.getSlideId is not available here"); }
    default IAnimationTimeLine getTimeline() { throw new UnsupportedOperationException("IBaseSlide.getTimeline is not available here"); }
    default boolean isEnabled() { throw new UnsupportedOperationException("IBaseSlide.isEnabled is not available here"); }
}
