package com.aspose.slides.internal.emfdata;

/** Stand-in for the metafile library's EMF+ legacy (arrow) custom line cap data (not in the tree): written from its callers under com/aspose. */
public class LegacyCustomLineCap extends CustomLineCapData {
    private float width;
    private float height;
    private int arrowType;
    private float sweep;
    private float offsetX;
    private float offsetY;
    private boolean filled;
    private float lineWidth;

    public float getWidth() { return width; }
    public void setWidth(float value) { width = value; }
    public float getHeight() { return height; }
    public void setHeight(float value) { height = value; }
    public int getArrowType() { return arrowType; }
    public float getSweep() { return sweep; }
    public void setSweep(float value) { sweep = value; }
    public float getOffsetX() { return offsetX; }
    public void setOffsetX(float value) { offsetX = value; }
    public float getOffsetY() { return offsetY; }
    public void setOffsetY(float value) { offsetY = value; }
    public boolean isFilled() { return filled; }
    public void setFilled(boolean value) { filled = value; }
    public float getLineWidth() { return lineWidth; }
    public void setLineWidth(float value) { lineWidth = value; }

    /** Eight 32-bit fields. */
    @Override
    public int getSize() {
        return 32;
    }
}
