package com.aspose.slides;

import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;

/** Stand-in for the library's ChartElementData class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. It keeps the element's bounds (x, y, width, height:
 *  the legend, title and plot area states read and set them). */
public class ChartElementData {
    public ChartElementData(IChart p0) {
    }
    private float width;
    private float x;
    private float y;
    private float height;
    /** The element's bounds as a new rectangle. */
    public RectangleF cloneRect() {
        return new RectangleF(this.x, this.y, this.width, this.height);
    }
    public float getBottom() {
        return this.y + this.height;
    }
    /** The height in whole units (ChartTitleState overrides it with its own int height). */
    int getHeight() {
        return (int) this.height;
    }
    public float getRight() {
        return this.x + this.width;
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
    public float getY() {
        return this.y;
    }
    public void setHeight(float p0) {
        this.height = p0;
    }
    public void setWidth(float p0) {
        this.width = p0;
    }
    public void setX(float p0) {
        this.x = p0;
    }
    public void setY(float p0) {
        this.y = p0;
    }
}
