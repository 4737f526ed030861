/*
 * Wraps the sink in a transforming sink unless the matrix is null or identity, in which case the
 * same sink is returned.
 */
package com.aspose.slides.internal.sinktransform;

import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.outline.PathSink;

public class ClipApplier {
    public static PathSink applyClip(Matrix2 matrix, PathSink sink) {
        if (matrix == null || matrix.isIdentity()) {
            return sink;
        }
        return new TransformedSink(sink, matrix);
    }
}
