package com.aspose.slides;

import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.html4.HtmlElement;

/** Stand-in for the library's ContentBuilder class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ContentBuilder {
    public ContentBuilder(BuilderContext p0, HtmlElement p1) {
    }
    public void addPoint(PointF2 p0) {
        throw new UnsupportedOperationException("ContentBuilder.addPoint is not available here");
    }
    public void build() {
        throw new UnsupportedOperationException("ContentBuilder.build is not available here");
    }
    public float getPadding() {
        throw new UnsupportedOperationException("ContentBuilder.getPadding is not available here");
    }
}
