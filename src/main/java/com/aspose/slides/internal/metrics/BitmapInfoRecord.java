/*
 * Carries bitmap description values as a mutable record derived from RecordBase. Each field has a
 * matching getter and setter that store and return the value unchanged. There are no range checks,
 * so any int, negatives included, is accepted. The record does no parsing of its own: callers fill
 * it after construction and read it back later.
 */
package com.aspose.slides.internal.metrics;

public class BitmapInfoRecord extends RecordBase {

    private int width;
    private int planeCount;
    private int compression;
    private int sizeImage;
    /**
     * Holds the DibImage reference passed to setColorTable, not a copy, so later changes to that
     * object show through getColorTable.
     */
    private com.aspose.slides.internal.geometry.DibImage colorTable;
    private int xPelsPerMeter;
    private int yPelsPerMeter;
    private int colorsUsed;
    private int colorsImportant;
    private int bitsPerPixel;

    public final int getBitsPerPixel() {
        return bitsPerPixel;
    }

    public final void setBitsPerPixel(int value) {
        bitsPerPixel = value;
    }

    public final int getWidth() {
        return width;
    }

    public final void setWidth(int value) {
        width = value;
    }

    public final int getPlaneCount() {
        return planeCount;
    }

    public final void setPlaneCount(int value) {
        planeCount = value;
    }

    public final int getSizeImage() {
        return sizeImage;
    }

    public final void setSizeImage(int value) {
        sizeImage = value;
    }

    public final int getCompression() {
        return compression;
    }

    public final void setCompression(int value) {
        compression = value;
    }

    public final int getXPelsPerMeter() {
        return xPelsPerMeter;
    }

    public final void setXPelsPerMeter(int value) {
        xPelsPerMeter = value;
    }

    public final int getColorsUsed() {
        return colorsUsed;
    }

    public final void setColorsUsed(int value) {
        colorsUsed = value;
    }

    public final com.aspose.slides.internal.geometry.DibImage getColorTable() {
        return colorTable;
    }

    public final void setColorTable(com.aspose.slides.internal.geometry.DibImage value) {
        colorTable = value;
    }

    public final int getColorsImportant() {
        return colorsImportant;
    }

    public final void setColorsImportant(int value) {
        colorsImportant = value;
    }

    public final int getYPelsPerMeter() {
        return yPelsPerMeter;
    }

    public final void setYPelsPerMeter(int value) {
        yPelsPerMeter = value;
    }

    /**
     * Only forwards previous to RecordBase; every int field starts at 0 and colorTable at null
     * until a setter runs.
     */
    public BitmapInfoRecord(RecordBase previous)
    {
        super(previous);
    }
}
