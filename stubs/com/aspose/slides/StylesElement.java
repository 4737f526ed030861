package com.aspose.slides;

/** Stand-in for the library's StylesElement class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class StylesElement {
    public java.lang.Iterable<com.aspose.slides.internal.odf.NamedValue> getItems() {
        throw new UnsupportedOperationException("StylesElement.getItems is not available here");
    }
}
