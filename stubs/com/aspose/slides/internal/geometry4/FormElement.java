package com.aspose.slides.internal.geometry4;

import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;

/** Stand-in for the FormElement type of the drawing/rendering layer (not in the tree), written from its callers: the
 * base of the elements that pdfforms turns into form fields (ScalarElement via BaseElement, TextLabel via
 * LabeledShape, TextFieldSource); its name is the element's label, its location the point its subclass was built at. */
public abstract class FormElement extends Element2 {
    public Object getName() {
        return getLabel();
    }
    public abstract PointF2 getLocation();
    public RectangleF getBounds() {
        throw new UnsupportedOperationException("FormElement.getBounds is not available here");
    }
    public boolean isPrintable() {
        throw new UnsupportedOperationException("FormElement.isPrintable is not available here");
    }
}
