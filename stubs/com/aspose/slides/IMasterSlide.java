package com.aspose.slides;

/** Stand-in for the library's IMasterSlide interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IMasterSlide {
    ITextStyle getBodyStyle();
    java.lang.Iterable<ISlide> getDependingSlides();
    Object getLayoutSlides();
    void getOtherStyle();
    Presentation getPresentation();
    Object getShapes();
    ITextStyle getTitleStyle();
    void joinPortionsWithSameFormatting();
}
