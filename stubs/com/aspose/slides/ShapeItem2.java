package com.aspose.slides;

import com.aspose.slides.internal.geometry4.TextRun;
import com.aspose.slides.internal.html4.HtmlElement;

/** Stand-in for the library's ShapeItem2 class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ShapeItem2 {
    public ShapeItem2(TextRun[] p0, ElementContext p1, HtmlElement p2) {
    }
}
