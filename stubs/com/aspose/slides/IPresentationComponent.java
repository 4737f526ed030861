package com.aspose.slides;

/** Stand-in for the library's IPresentationComponent interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IPresentationComponent {
    default IPresentation getPresentation() { throw new UnsupportedOperationException("IPresentationComponent.getPresentation is not available here"); }
}
