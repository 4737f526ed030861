package com.aspose.slides.internal.font6;

/** Stand-in for the library's Emitter (internal.font6, not in the tree): written from its callers under com/aspose. */
public interface Emitter extends HandlerContext {
    void emitVector(com.aspose.slides.internal.font6.Vector2 arg0);

    void emitImage(com.aspose.slides.internal.font6.ImageShape arg0);

    void emitMatrix(com.aspose.slides.internal.font6.Matrix2D arg0);

    void emitPoint();

    void close();

    void cubicTo(com.aspose.slides.internal.font6.Matrix2D curve);

    void lineTo(com.aspose.slides.internal.font6.ImageShape value);

    void moveTo(com.aspose.slides.internal.font6.Vector2 value);
}
