package com.aspose.slides.internal.geometry4;

import com.aspose.slides.internal.drawing3.PdfByteString;
import com.aspose.slides.internal.visiting.VisitContext;

/** Stand-in for the FormatRun interface of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public interface FormatRun {
    default void accept(ShapeVisitor visitor) {
        throw new UnsupportedOperationException("FormatRun.accept is not available here");
    }
    default void accept(ShapeVisitor visitor, VisitContext ctx) {
        throw new UnsupportedOperationException("FormatRun.accept is not available here");
    }
    default Element2 copy() {
        throw new UnsupportedOperationException("FormatRun.copy is not available here");
    }
    default void setFormat(PdfByteString a0) {
        throw new UnsupportedOperationException("FormatRun.setFormat is not available here");
    }
    default void writeTo(PdfByteString s) {
        throw new UnsupportedOperationException("FormatRun.writeTo is not available here");
    }
}
