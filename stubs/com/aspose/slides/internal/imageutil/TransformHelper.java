package com.aspose.slides.internal.imageutil;

import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.drawing3.PdfByteString;

/** Stand-in for the library's transform helper (not in the tree): written from its caller FillFactory, which flips a
 *  fill about its centre. Both members build the scale by (scaleX, scaleY) about the point (centerX, centerY), -1 on
 *  an axis being a flip: once as a brush matrix and once as a paint transform. */
public final class TransformHelper {
    private TransformHelper() {
    }

    public static Matrix2 createFlipMatrix(float scaleX, float scaleY, float centerX, float centerY) {
        return new Matrix2(scaleX, 0f, 0f, scaleY, centerX - scaleX * centerX, centerY - scaleY * centerY);
    }

    public static PdfByteString createPaintFlipMatrix(float scaleX, float scaleY, float centerX, float centerY) {
        return new PdfByteString(scaleX, 0f, 0f, scaleY, centerX - scaleX * centerX, centerY - scaleY * centerY);
    }
}
