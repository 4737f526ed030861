package com.aspose.slides;

import com.aspose.slides.internal.color.Color2;

/** Stand-in for the library's FillStyleEntry class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class FillStyleEntry implements IFillParamSource {
    public ColorValue color;
    public Object fillStyle;
    public Object source;
    public FillStyleEntry(Object p0, ColorValue p1) {
    }
    public boolean equals(Object p0) {
        throw new UnsupportedOperationException("FillStyleEntry.equals is not available here");
    }
    public int hashCode() {
        throw new UnsupportedOperationException("FillStyleEntry.hashCode is not available here");
    }
}
