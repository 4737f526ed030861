/*
 * Stores a single TextFont reference in a RecordBase subclass; the setter keeps the given object
 * itself, and getTextFont returns null until it is set.
 */
package com.aspose.slides.internal.metrics;

public class BrushRecordHolder extends RecordBase {
    private com.aspose.slides.internal.geometry.TextFont textFont;

    public final com.aspose.slides.internal.geometry.TextFont getTextFont() {
        return textFont;
    }

    public final void setTextFont(com.aspose.slides.internal.geometry.TextFont value) {
        textFont = value;
    }

    public BrushRecordHolder(RecordBase previous)
    {
        super(previous);
    }
}
