/*
 * Holds a short colour count and an array of PointS entries in a RecordBase subclass. The two are
 * set independently, so nothing keeps colorCount equal to the array length. The array is stored by
 * reference.
 */
package com.aspose.slides.internal.metrics;

public class PaletteRecord extends RecordBase {
    private short colorCount;
    private com.aspose.slides.internal.geometry.PointS[] entries;

    public final short getColorCount() {
        return colorCount;
    }

    public final void setColorCount(short value) {
        colorCount = value;
    }

    public final com.aspose.slides.internal.geometry.PointS[] getEntries() {
        return entries;
    }

    public final void setEntries(com.aspose.slides.internal.geometry.PointS[] value) {
        entries = value;
    }

    public PaletteRecord(RecordBase previous)
    {
        super(previous);
    }
}
