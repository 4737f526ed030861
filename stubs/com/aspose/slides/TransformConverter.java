package com.aspose.slides;

import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.drawing3.PdfByteString;

/** Stand-in for the library's TransformConverter class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class TransformConverter {
    public static PdfByteString copyBytes(PdfByteString p0) {
        throw new UnsupportedOperationException("TransformConverter.copyBytes is not available here");
    }
    public static Matrix2 toMatrix(PdfByteString p0) {
        throw new UnsupportedOperationException("TransformConverter.toMatrix is not available here");
    }
}
