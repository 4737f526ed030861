/*
 * Keeps one PenRecord reference as its clip value in a RecordBase subclass; nothing is validated,
 * and getClip yields null before setClip runs.
 */
package com.aspose.slides.internal.metrics;

public class ClipRecord extends RecordBase {

    private com.aspose.slides.internal.geometry.PenRecord clip;

    public final com.aspose.slides.internal.geometry.PenRecord getClip() {
        return clip;
    }

    public final void setClip(com.aspose.slides.internal.geometry.PenRecord value) {
        clip = value;
    }

    public ClipRecord(RecordBase previous)
    {
        super(previous);
    }
}
