/*
 * Stores one Block reference as a region in a RecordBase subclass; getRegion returns null until
 * setRegion has been called.
 */
package com.aspose.slides.internal.metrics;

public class RegionRecord extends RecordBase {
    private com.aspose.slides.internal.geometry.Block region;

    public final com.aspose.slides.internal.geometry.Block getRegion() {
        return region;
    }

    public final void setRegion(com.aspose.slides.internal.geometry.Block value) {
        region = value;
    }

    public RegionRecord(RecordBase previous)
    {
        super(previous);
    }
}
