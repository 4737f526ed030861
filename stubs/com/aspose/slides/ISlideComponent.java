package com.aspose.slides;

/** Stand-in for the library's ISlideComponent interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface ISlideComponent extends IPresentationComponent {
    default IPresentation getPresentation() { throw new UnsupportedOperationException("ISlideComponent.getPresentation is not available here"); }
    default IBaseSlide getSlide() { throw new UnsupportedOperationException("ISlideComponent.getSlide is not available here"); }
}
