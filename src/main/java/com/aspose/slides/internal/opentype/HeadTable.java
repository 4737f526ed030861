/*
 * Lays out the head font table as a map from field name to datatype code, and both constructors
 * build the same layout. One constructor takes a table located by checksum, offset and length; the
 * other wraps a map of values that is already filled. By the codes in FontDataReader.readValue, 6
 * reads a 16.16 fixed number, 9 a date, 5 an unsigned 32-bit value, 3 an unsigned 16-bit value and
 * 2 a signed 16-bit value.
 */
package com.aspose.slides.internal.opentype;

import com.aspose.slides.Collections.Generic.Dictionary;

public class HeadTable extends FontTable {
    /**
     * The superclass receives offset and length before checkSum, the reverse of this constructor's
     * parameter order.
     */
    public HeadTable(long checkSum, long offset, long length) {
        super("head", offset, length, checkSum);
        initFields();
    }

    public HeadTable(Dictionary<String, Object> values) {
        super("head");
        initFields();
        this.values = values;
    }

    protected final void initFields() {
        this.dPts = new Dictionary<>();
        this.dPts.addItem("version", 6);
        this.dPts.addItem("fontRevision", 6);
        this.dPts.addItem("checkSumAdjustment", 5);
        this.dPts.addItem("magickNumber", 5);
        this.dPts.addItem("flags", 3);
        this.dPts.addItem("unitsPerEm", 3);
        this.dPts.addItem("created", 9);
        this.dPts.addItem("modified", 9);
        this.dPts.addItem("xMin", 2);
        this.dPts.addItem("yMin", 2);
        this.dPts.addItem("xMax", 2);
        this.dPts.addItem("yMax", 2);
        this.dPts.addItem("macStyle", 3);
        this.dPts.addItem("lowestRecPPEM", 3);
        this.dPts.addItem("fontDirectionHint", 2);
        this.dPts.addItem("indexToLocFormat", 2);
        this.dPts.addItem("glyphDataFormat", 2);
    }
}
