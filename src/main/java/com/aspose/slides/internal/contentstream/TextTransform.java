/*
 * Combines a text matrix with a y-flip for a given page height and maps points and lengths through
 * the result.
 */
package com.aspose.slides.internal.contentstream;

import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.PointF2;

public class TextTransform
{
    private final Matrix2 matrix;
    
    public final float scaleHorizontal(float input)
    {
        return (input * MatrixUtils.getHorizontalScale(this.matrix));
    }
    /**
     * Wraps the point in a one-element array because the matrix transforms arrays in place.
     */
    public final PointF2 transformPoint(float x, float y)
    {
        PointF2[] point = { new PointF2(x, y) };

        this.matrix.transformPointsInPlace(point);
        
        return point[0];
    }

    /**
     * Keeps the passed matrix itself, so the multiplication below is called on the caller's
     * instance.
     */
    public TextTransform(Matrix2 transform, float pageHeight)
    {
        this.matrix = transform;
        // Flip the y axis so that page coordinates grow downwards.
        this.matrix.multiplyWithOrder(MatrixUtils.createFlippedTranslation(pageHeight), 1);
    }

    public final float scaleVertical(float input)
    {
        return (input * MatrixUtils.getVerticalScale(this.matrix));
    }
}
