/*
 * Text layout contract: line spacing, laying out text under a zoom transform, and drawing at a
 * point.
 */
package com.aspose.slides.internal.text;

import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.shape.Point;

public interface TextLayout {
    float getLineSpacing();

    Point layoutText(Matrix2 zoomTransform);

    void drawText(com.aspose.slides.ms.backend.System.Drawing.GraphicsContext brush, float x, float y);
}
