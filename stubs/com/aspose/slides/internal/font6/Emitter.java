package com.aspose.slides.internal.font6;

/**
 * Stand-in for the library's Emitter (internal.font6, not in the tree): written from its callers under com/aspose.
 * InstructionHandler emits an outline's items by type (emitVector/emitImage/emitMatrix/emitPoint); the implementer,
 * geometry3.PathCommandAdapter, takes them as moveTo/lineTo/cubicTo/close (same item types), so the emit forms hand on.
 */
public interface Emitter extends HandlerContext {
    default void emitVector(com.aspose.slides.internal.font6.Vector2 arg0) { moveTo(arg0); }

    default void emitImage(com.aspose.slides.internal.font6.ImageShape arg0) { lineTo(arg0); }

    default void emitMatrix(com.aspose.slides.internal.font6.Matrix2D arg0) { cubicTo(arg0); }

    default void emitPoint() { close(); }

    void close();

    void cubicTo(com.aspose.slides.internal.font6.Matrix2D curve);

    void lineTo(com.aspose.slides.internal.font6.ImageShape value);

    void moveTo(com.aspose.slides.internal.font6.Vector2 value);
}
