package com.aspose.slides;

import com.aspose.slides.internal.geometry4.FillShape;
import com.aspose.slides.internal.html4.HtmlElement;

/** Stand-in for the library's ShapeItem class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ShapeItem {
    public ShapeItem(FillShape p0, ElementContext p1, HtmlElement p2) {
    }
}
