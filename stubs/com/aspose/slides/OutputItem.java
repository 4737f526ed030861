package com.aspose.slides;

import com.aspose.slides.internal.color.PointF2;

/** Stand-in for the library's OutputItem class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class OutputItem {
    public void finish() {
        throw new UnsupportedOperationException("OutputItem.finish is not available here");
    }
    public int getHeight() {
        throw new UnsupportedOperationException("OutputItem.getHeight is not available here");
    }
    public boolean getRowIndex() {
        throw new UnsupportedOperationException("OutputItem.getRowIndex is not available here");
    }
    public void setOrigin(PointF2 p0) {
        throw new UnsupportedOperationException("OutputItem.setOrigin is not available here");
    }
}
