/*
 * Stores one RgbaColor reference, exposed as getFont and setFont, in a RecordBase subclass; it is
 * null until setFont runs.
 */
package com.aspose.slides.internal.metrics;

public class FontRecordHolder extends RecordBase {
    private com.aspose.slides.internal.geometry.RgbaColor font;

    public final com.aspose.slides.internal.geometry.RgbaColor getFont() {
        return font;
    }

    public final void setFont(com.aspose.slides.internal.geometry.RgbaColor value) {
        font = value;
    }

    public FontRecordHolder(RecordBase previous)
    {
        super(previous);
    }
}
