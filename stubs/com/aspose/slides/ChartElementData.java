package com.aspose.slides;

import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;

/** Stand-in for the library's ChartElementData class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ChartElementData {
    public ChartElementData(IChart p0) {
    }
    private float width;
    private float x;
    public RectangleF cloneRect() {
        throw new UnsupportedOperationException("ChartElementData.cloneRect is not available here");
    }
    public float getBottom() {
        throw new UnsupportedOperationException("ChartElementData.getBottom is not available here");
    }
    public Object getDataTableElement() {
        throw new UnsupportedOperationException("ChartElementData.getDataTableElement is not available here");
    }
    public Object getElements() {
        throw new UnsupportedOperationException("ChartElementData.getElements is not available here");
    }
    int getHeight() {
        throw new UnsupportedOperationException("ChartElementData.getHeight is not available here");
    }
    public java.lang.Iterable<com.aspose.slides.internal.odf.NamedValue> getNamedValues() {
        throw new UnsupportedOperationException("ChartElementData.getNamedValues is not available here");
    }
    public float getRight() {
        throw new UnsupportedOperationException("ChartElementData.getRight is not available here");
    }
    public Matrix2 getTransform() {
        throw new UnsupportedOperationException("ChartElementData.getTransform is not available here");
    }
    public float getWidth() {
        return this.width;
    }
    public float getX() {
        return this.x;
    }
    public PointF2 getY() {
        throw new UnsupportedOperationException("ChartElementData.getY is not available here");
    }
    public void setHeight(float p0) {
        throw new UnsupportedOperationException("ChartElementData.setHeight is not available here");
    }
    public void setWidth(float p0) {
        this.width = p0;
    }
    public void setX(float p0) {
        this.x = p0;
    }
    public void setY(float p0) {
        throw new UnsupportedOperationException("ChartElementData.setY is not available here");
    }
}
