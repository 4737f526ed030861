package com.aspose.slides.internal.imageutil;

import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.compression.MatrixConverter;
import com.aspose.slides.internal.drawing3.PdfByteString;

/** Stand-in for the library's matrix helper (not in the tree): written from its caller ShapeRenderer2, which takes
 *  the inverse of its base transform. */
public class MatrixUtil {
    /** The inverse of the given matrix, as a new matrix; the argument is left as it was. */
    public static PdfByteString invert(PdfByteString matrix) {
        Matrix2 m = MatrixConverter.toMatrix(matrix);
        m.invert();
        return MatrixConverter.fromMatrix(m);
    }
}
