package com.aspose.slides;

/** Stand-in for the library's AutomaticStylesElement class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class AutomaticStylesElement {
    public ElementFactory getElementFactory() {
        throw new UnsupportedOperationException("AutomaticStylesElement.getElementFactory is not available here");
    }
    public java.lang.Iterable<com.aspose.slides.internal.odf.NamedValue> getItems() {
        throw new UnsupportedOperationException("AutomaticStylesElement.getItems is not available here");
    }
    public java.lang.Iterable<com.aspose.slides.internal.odf.NamedValue> getStyleValues() {
        throw new UnsupportedOperationException("AutomaticStylesElement.getStyleValues is not available here");
    }
}
