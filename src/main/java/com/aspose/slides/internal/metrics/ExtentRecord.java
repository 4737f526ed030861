/*
 * Stores mapping-mode, extent, viewport and window values as shorts in a RecordBase subclass.
 * Extent Y has two separate fields: getExtentY returns the one set through setExtentYRaw, while
 * getExtentYValue returns the one set through setExtentY. A caller must therefore pair each setter
 * with its matching getter.
 */
package com.aspose.slides.internal.metrics;

public class ExtentRecord extends RecordBase {

    private short mapMode;
    /**
     * Written only by setExtentYRaw and read back by getExtentY.
     */
    private short extentYRaw;
    /**
     * Written by setExtentY and read back only by getExtentYValue.
     */
    private short extentY;
    private short extentX;
    private short viewportX;
    private short viewportY;
    private short windowX;
    private short windowY;

    public final short getMapMode() {
        return mapMode;
    }

    public final short getExtentY() {
        return extentYRaw;
    }

    public final short getExtentYValue() {
        return extentY;
    }

    public final short getExtentX() {
        return extentX;
    }

    public final short getViewportX() {
        return viewportX;
    }

    public final short getViewportY() {
        return viewportY;
    }

    public final short getWindowX() {
        return windowX;
    }

    public final short getWindowY() {
        return windowY;
    }

    public final void setExtentYRaw(short value) {
        this.extentYRaw = value;
    }

    public final void setExtentY(short value) {
        this.extentY = value;
    }

    public final void setExtentX(short value) {
        this.extentX = value;
    }

    public final void setViewportX(short value) {
        this.viewportX = value;
    }

    public final void setViewportY(short value) {
        this.viewportY = value;
    }

    public final void setWindowX(short value) {
        this.windowX = value;
    }

    public final void setMapMode(short value) {
        this.mapMode = value;
    }

    /**
     * Only forwards previous to RecordBase; every short starts at 0.
     */
    public ExtentRecord(RecordBase previous)
    {
        super(previous);
    }

    public final void setWindowY(short value) {
        this.windowY = value;
    }
}
