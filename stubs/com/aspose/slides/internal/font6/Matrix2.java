package com.aspose.slides.internal.font6;

/** Stand-in for the library's Matrix2 (internal.font6, not in the tree): written from its callers under com/aspose. */
public interface Matrix2 {
    void appendTo(com.aspose.slides.internal.brush.Matrix2 arg0);

    void scaleWithOrder(float arg0, float arg1, int arg2);

    void shearWithOrder(float arg0, float arg1, int arg2);

    void rotateWithOrder(float arg0, int arg1);

    int getBottom();

    int getLeft();

    int getRight();

    int getTop();

    void rotateAt(float arg0, com.aspose.slides.internal.color.PointF2 arg1);

    void translateWithOrder(float arg0, float arg1, int arg2);

    Matrix2 getInverse();

    void rotateAtWithOrder(float arg0, com.aspose.slides.internal.color.PointF2 arg1, int arg2);

    void getBackend();
}
