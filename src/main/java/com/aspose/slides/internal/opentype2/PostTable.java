/*
 * Describes the post table header to FontTable: the constructor passes the name "posthead" and
 * then registers a type code for each header field in dPts, keyed by field name, so the map is
 * filled before the object is used.
 */
package com.aspose.slides.internal.opentype2;

import com.aspose.slides.Collections.Generic.Dictionary;

public class PostTable extends FontTable
{
    public PostTable(long checkSum, long offset, long length)
    {
        super("posthead", checkSum, offset, length);
        populateFieldTypes();
    }

    protected final void populateFieldTypes()
    {
        dPts = new Dictionary<java.lang.String, java.lang.Integer>();
        dPts.addItem("format", 6);
        dPts.addItem("italicAngle", 6);
        dPts.addItem("underlinePosition", 2);
        dPts.addItem("underlineThickness", 2);
        dPts.addItem("isFixedPitch", 5);
        dPts.addItem("minMemType42", 5);
        dPts.addItem("maxMemType42", 5);
        dPts.addItem("minMemType1", 5);
        dPts.addItem("maxMemType1", 5);
    }
}
