package com.aspose.slides;

import com.aspose.slides.internal.records.FontEmbedData;
import com.aspose.slides.internal.records.ShapeRecord;

/** Stand-in for the library's ShapeContainer class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ShapeContainer {
    public FontEmbedData getGbChild() {
        throw new UnsupportedOperationException("ShapeContainer.getGbChild is not available here");
    }
    public ShapeRecord getShapeRecord() {
        throw new UnsupportedOperationException("ShapeContainer.getShapeRecord is not available here");
    }
}
