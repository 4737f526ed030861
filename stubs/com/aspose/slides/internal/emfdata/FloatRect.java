package com.aspose.slides.internal.emfdata;

import com.aspose.slides.internal.color.RectangleF;

/** Stand-in for the metafile library's EMF+ float rectangle item under the name the metafile recorder uses (a RectF) (not in the tree): written from its callers under com/aspose. */
public class FloatRect extends RectF {
    public FloatRect(RectangleF rect) {
        super(rect);
    }
}
