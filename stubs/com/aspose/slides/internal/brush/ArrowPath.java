package com.aspose.slides.internal.brush;

/**
 * Stand-in for the ArrowPath type of the drawing/rendering layer (not in the tree), written from its callers: an
 * adjustable arrow line cap (emfdata.CustomLineCapRecord makes one from a legacy cap record, drawing2.FilledInset
 * reads it). It keeps its values; drawing the cap is the renderer's.
 */
public class ArrowPath extends PathStyle {
    private float width;
    private float height;
    private int arrowType;
    private float sweep;
    private int offsetX;
    private int offsetY;
    private boolean filled;
    private float lineWidth;

    public ArrowPath() {
    }
    public ArrowPath(float width, float height, int arrowType) {
        this.width = width;
        this.height = height;
        this.arrowType = arrowType;
    }
    public void setFilled(boolean value) {
        filled = value;
    }
    public boolean isFilled() {
        return filled;
    }
    public void setLineWidth(float value) {
        lineWidth = value;
    }
    public void setOffset(int x, int y) {
        offsetX = x;
        offsetY = y;
    }
    /** The middle inset of the arrow head. */
    public void setSweep(float value) {
        sweep = value;
    }
    public float getSweep() {
        return sweep;
    }
    public float getWidth() {
        return width;
    }
    public float getHeight() {
        return height;
    }
}
