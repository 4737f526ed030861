package com.aspose.slides.internal.geometry4;

import com.aspose.slides.internal.svg.LengthConverter;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.visiting.VisitContext;

/** Stand-in for the BaseElement type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class BaseElement {
    private String overflowValue;
    public BaseElement() {
    }
    public BaseElement(PointF2 a0, String a1) {
    }
    public Object ElementFactory;
    public Object FloatFormatter;
    public Object Length;
    public Object PathDataParser;
    public Object PreserveAspectRatio;
    public Object ViewBox;
    public void accept(ShapeVisitor visitor) {
        throw new UnsupportedOperationException("BaseElement.accept is not available here");
    }
    public void accept(ShapeVisitor visitor, VisitContext context) {
        throw new UnsupportedOperationException("BaseElement.accept is not available here");
    }
    public Object dLbls;
    public Object dPts;
    public RectangleF getBounds() {
        throw new UnsupportedOperationException("BaseElement.getBounds is not available here");
    }
    public RectangleF getBounds(LengthConverter conv, SizeF viewport) {
        throw new UnsupportedOperationException("BaseElement.getBounds is not available here");
    }
    public Object getLocation() {
        throw new UnsupportedOperationException("BaseElement.getLocation is not available here");
    }
    public String getOverflow() {
        return overflowValue;
    }
    public List<Object> getSegments(LengthConverter conv, SizeF viewport) {
        throw new UnsupportedOperationException("BaseElement.getSegments is not available here");
    }
    public Object order;
    public Object parent;
    public void setOverflow(String value) {
        this.overflowValue = value;
    }
    public Object tx;
}
