/*
 * Holds an AutoShapeTextBuilder built from an HTML element and a composite context, writes the
 * given bounds into its own rectangle, and feeds the builder the text runs passed to dispatch.
 */
package com.aspose.slides;

import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.html4.HtmlElement;
import com.aspose.slides.internal.geometry4.Element2;
import com.aspose.slides.internal.geometry4.TextRun;
import com.aspose.slides.internal.util.TypeUtil;

class ChartSeriesWrapper {
    private RectangleF resourceContext = new RectangleF();
    private final AutoShapeTextBuilder contentModel;

    final AutoShapeTextBuilder getContentModel() {
        return contentModel;
    }

    /**
     * Only TextRun elements reach the builder; any other element is ignored.
     */
    public final void dispatch(final Element2 el) {
        if (TypeUtil.isInstanceOf(el, TextRun.class)) {
            contentModel.addFloat((TextRun) el);
        }
    }

    public ChartSeriesWrapper(final RectangleF bounds, final HtmlElement element, final CompositeContext composite) {
        contentModel = new AutoShapeTextBuilder(composite, element);
        bounds.copyTo(resourceContext);
    }
}
