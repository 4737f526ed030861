/*
 * Post-table variant whose constructor fills the inherited dPts map with the table's field names
 * in their stored order, each paired with an integer code.
 */
package com.aspose.slides.internal.opentype;

import com.aspose.slides.Collections.Generic.Dictionary;

public class PostTable extends FontTable {

    public PostTable(long offset, long length, long checksum) {
        super("posthead", offset, length, checksum);
        initFields();
    }

    protected final void initFields() {
        // A new dictionary replaces any earlier one, so calling initFields again resets the map
        // instead of adding duplicate keys.
        this.dPts = new Dictionary<String, Integer>();

        this.dPts.addItem("format", 6);
        this.dPts.addItem("italicAngle", 6);
        this.dPts.addItem("underlinePosition", 2);
        this.dPts.addItem("underlineThickness", 2);
        this.dPts.addItem("isFixedPitch", 5);
        this.dPts.addItem("minMemType42", 5);
        this.dPts.addItem("maxMemType42", 5);
        this.dPts.addItem("minMemType1", 5);
        this.dPts.addItem("maxMemType1", 5);

    }
}
