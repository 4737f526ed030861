package com.aspose.slides;

import com.aspose.slides.internal.color.Color2;

/** Stand-in for the library's ColorChange class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ColorChange {
    public ColorChange(Color2 p0, int p1, boolean p2, Object p3) {
    }
    public ColorChange(Color2 p0, Color2 p1, boolean p2, Object p3) {
    }
    public Object getFromColor() {
        throw new UnsupportedOperationException("ColorChange.getFromColor is not available here");
    }
    public Object getToColor() {
        throw new UnsupportedOperationException("ColorChange.getToColor is not available here");
    }
    public boolean isApplicable() {
        throw new UnsupportedOperationException("ColorChange.isApplicable is not available here");
    }
}
