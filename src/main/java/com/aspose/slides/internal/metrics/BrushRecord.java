/*
 * Wraps one Block reference in a RecordBase subclass; getBrush returns exactly what setBrush
 * stored and is null until then.
 */
package com.aspose.slides.internal.metrics;

public class BrushRecord extends RecordBase {

    private com.aspose.slides.internal.geometry.Block brush;

    public final com.aspose.slides.internal.geometry.Block getBrush() {
        return brush;
    }

    public final void setBrush(com.aspose.slides.internal.geometry.Block value) {
        brush = value;
    }

    public BrushRecord(RecordBase previous)
    {
        super(previous);
    }
}
