package com.aspose.slides.internal.geometry4;

import com.aspose.slides.internal.drawing3.PdfByteString;
import com.aspose.slides.internal.visiting.VisitContext;

/** Stand-in for the Vertex interface of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public interface Vertex {
    default void accept(ShapeVisitor visitor) {
        throw new UnsupportedOperationException("Vertex.accept is not available here");
    }
    default void accept(ShapeVisitor visitor, VisitContext ctx) {
        throw new UnsupportedOperationException("Vertex.accept is not available here");
    }
    default Element2 copy() {
        throw new UnsupportedOperationException("Vertex.copy is not available here");
    }
    default void writeTo(PdfByteString s) {
        throw new UnsupportedOperationException("Vertex.writeTo is not available here");
    }
}
