package com.aspose.slides.internal.emfdata;

import com.aspose.slides.internal.color.RectangleF;

/** Stand-in for the metafile library's EMF+ rectangle item base (short or float rectangle) (not in the tree): written from its callers under com/aspose. */
public abstract class RectangleBase extends MetafileRecord {
    public abstract RectangleF toRectangle();

    public RectangleF toRectangleF() {
        return toRectangle();
    }
}
