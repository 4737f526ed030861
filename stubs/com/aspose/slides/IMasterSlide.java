package com.aspose.slides;

/** Stand-in for the library's IMasterSlide interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IMasterSlide extends IBaseSlide {
    default ITextStyle getBodyStyle() { throw new UnsupportedOperationException("IMasterSlide.getBodyStyle is not available here"); }
    default java.lang.Iterable<ISlide> getDependingSlides() { throw new UnsupportedOperationException("IMasterSlide.getDependingSlides is not available here"); }
    default IMasterLayoutSlideCollection getLayoutSlides() { throw new UnsupportedOperationException("IMasterSlide.getLayoutSlides is not available here"); }
    default TextStyle getOtherStyle() { throw new UnsupportedOperationException("IMasterSlide.getOtherStyle is not available here"); }
    IPresentation getPresentation();
    IShapeCollection getShapes();
    default ITextStyle getTitleStyle() { throw new UnsupportedOperationException("IMasterSlide.getTitleStyle is not available here"); }
    default void joinPortionsWithSameFormatting() { throw new UnsupportedOperationException("IMasterSlide.joinPortionsWithSameFormatting is not available here"); }
}
