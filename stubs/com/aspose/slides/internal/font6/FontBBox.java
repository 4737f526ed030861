package com.aspose.slides.internal.font6;

/** Stand-in for the library's FontBBox (internal.font6, not in the tree): written from its callers under com/aspose. */
public class FontBBox {
    private double[] values;

    public double[] getValues() {
        return values;
    }

    public void setValues(double[] arg0) {
        values = arg0;
    }
}
