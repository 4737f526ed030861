/*
 * Every default method throws UnsupportedOperationException. An implementing class that does not
 * override a method fails on the first call to it, rather than getting a value or null back.
 */
package com.aspose.slides.internal.geometry4;

import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.visiting.VisitContext;

/** Stand-in for the TextElement interface of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public interface TextElement {
    default void accept(ShapeVisitor visitor) {
        throw new UnsupportedOperationException("TextElement.accept is not available here");
    }
    default void accept(ShapeVisitor visitor, VisitContext context) {
        throw new UnsupportedOperationException("TextElement.accept is not available here");
    }
    default com.aspose.slides.internal.drawing3.PdfByteString getAttributes() {
        throw new UnsupportedOperationException("TextElement.getAttributes is not available here");
    }
    default String getContent() {
        throw new UnsupportedOperationException("TextElement.getContent is not available here");
    }
    default Object getFontMetrics() {
        throw new UnsupportedOperationException("TextElement.getFontMetrics is not available here");
    }
    default Object getGraphicsState() {
        throw new UnsupportedOperationException("TextElement.getGraphicsState is not available here");
    }
    default TextLine getLayout() {
        throw new UnsupportedOperationException("TextElement.getLayout is not available here");
    }
    default Object getLocation() {
        throw new UnsupportedOperationException("TextElement.getLocation is not available here");
    }
    default PathData getMetricsValue() {
        throw new UnsupportedOperationException("TextElement.getMetricsValue is not available here");
    }
    default TextLine getParent2() {
        throw new UnsupportedOperationException("TextElement.getParent2 is not available here");
    }
    default Object getSize() {
        throw new UnsupportedOperationException("TextElement.getSize is not available here");
    }
    default Object setOrigin(PointF2 a0) {
        throw new UnsupportedOperationException("TextElement.setOrigin is not available here");
    }
}
