package com.aspose.slides.internal.font6;

/** Stand-in for the library's Matrix2 (internal.font6, not in the tree): written from its callers under com/aspose. */
public interface Matrix2 {
    default void appendTo(com.aspose.slides.internal.brush.Matrix2 arg0) {
        throw new UnsupportedOperationException("Matrix2.appendTo is not available here");
    }

    default void scaleWithOrder(float arg0, float arg1, int arg2) {
        throw new UnsupportedOperationException("Matrix2.scaleWithOrder is not available here");
    }

    default void shearWithOrder(float arg0, float arg1, int arg2) {
        throw new UnsupportedOperationException("Matrix2.shearWithOrder is not available here");
    }

    default void rotateWithOrder(float arg0, int arg1) {
        throw new UnsupportedOperationException("Matrix2.rotateWithOrder is not available here");
    }

    default int getBottom() {
        throw new UnsupportedOperationException("Matrix2.getBottom is not available here");
    }

    default int getLeft() {
        throw new UnsupportedOperationException("Matrix2.getLeft is not available here");
    }

    default int getRight() {
        throw new UnsupportedOperationException("Matrix2.getRight is not available here");
    }

    default int getTop() {
        throw new UnsupportedOperationException("Matrix2.getTop is not available here");
    }

    default void rotateAt(float arg0, com.aspose.slides.internal.color.PointF2 arg1) {
        throw new UnsupportedOperationException("Matrix2.rotateAt is not available here");
    }

    default void translateWithOrder(float arg0, float arg1, int arg2) {
        throw new UnsupportedOperationException("Matrix2.translateWithOrder is not available here");
    }

    default Matrix2 getInverse() {
        throw new UnsupportedOperationException("Matrix2.getInverse is not available here");
    }

    default void rotateAtWithOrder(float arg0, com.aspose.slides.internal.color.PointF2 arg1, int arg2) {
        throw new UnsupportedOperationException("Matrix2.rotateAtWithOrder is not available here");
    }

    default void getBackend() {
        throw new UnsupportedOperationException("Matrix2.getBackend is not available here");
    }
}
