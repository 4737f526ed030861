package com.aspose.slides.internal.render6;

import com.aspose.slides.internal.graphics.GraphicsState;
import com.aspose.slides.internal.emf.records.RecordInfo;

/** Stand-in for the ShapeHandler type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class ShapeHandler {
    public void afterRead(RecordInfo a0, GraphicsState a1) {
        throw new UnsupportedOperationException("ShapeHandler.afterRead is not available here");
    }
    public void beforeRead(RecordInfo a0, GraphicsState a1) {
        throw new UnsupportedOperationException("ShapeHandler.beforeRead is not available here");
    }
    public void readBody(RecordInfo a0, GraphicsState a1) {
        throw new UnsupportedOperationException("ShapeHandler.readBody is not available here");
    }
}
