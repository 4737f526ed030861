/*
 * Lays out the hhea table as name-to-datatype-code pairs, built identically for a table located in
 * a font file or for a supplied map of values. By FontDataReader.readValue, version is a 16.16
 * fixed number (code 6), advanceWidthMax and numOfLongHorMetrics are unsigned 16-bit values (code
 * 3), and the remaining metrics and the four reserved slots are signed 16-bit values (code 2).
 */
package com.aspose.slides.internal.opentype;

import com.aspose.slides.Collections.Generic.Dictionary;

public class HheaTable extends FontTable {
    /**
     * The superclass receives offset and length before checkSum, the reverse of this constructor's
     * parameter order.
     */
    public HheaTable(long checkSum, long offset, long length) {
        super("hhea", offset, length, checkSum);
        initFields();
    }

    public HheaTable(Dictionary<String, Object> values) {
        super("hhea");
        initFields();
        this.values = values;
    }

    protected final void initFields() {
        this.dPts = new Dictionary<>();
        this.dPts.addItem("version", 6);
        this.dPts.addItem("ascent", 2);
        this.dPts.addItem("descent", 2);
        this.dPts.addItem("lineGap", 2);
        this.dPts.addItem("advanceWidthMax", 3);
        this.dPts.addItem("minLeftSideBearing", 2);
        this.dPts.addItem("minRightSideBearing", 2);
        this.dPts.addItem("xMaxExtent", 2);
        this.dPts.addItem("caretSlopeRise", 2);
        this.dPts.addItem("caretSlopeRun", 2);
        this.dPts.addItem("caretOffset", 2);
        this.dPts.addItem("reserved0", 2);
        this.dPts.addItem("reserved1", 2);
        this.dPts.addItem("reserved2", 2);
        this.dPts.addItem("reserved3", 2);
        this.dPts.addItem("metricDataFormat", 2);
        this.dPts.addItem("numOfLongHorMetrics", 3);
    }
}
