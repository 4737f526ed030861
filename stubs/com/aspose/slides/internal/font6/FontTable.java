package com.aspose.slides.internal.font6;

/** Stand-in for the library's FontTable (internal.font6, not in the tree): written from its callers under com/aspose. */
public class FontTable {
    private double minX;

    public double getMinX() {
        return minX;
    }

    private double maxX;

    public double getMaxX() {
        return maxX;
    }

    public void setMinX(double arg0) {
        minX = arg0;
    }

    public void setMaxX(double arg0) {
        maxX = arg0;
    }

    private double minY;

    public void setMinY(double arg0) {
        minY = arg0;
    }

    private double maxY;

    public void setMaxY(double arg0) {
        maxY = arg0;
    }

    public double getMaxY() {
        return maxY;
    }

    public double getUnitsPerEm() {
        throw new UnsupportedOperationException("FontTable.getUnitsPerEm is not available here");
    }

    public FontTable() {
    }

    public FontTable(double arg0, double arg1, double arg2, double arg3) {
    }
}
