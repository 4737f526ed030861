/*
 * Represents a 2D affine transform as six coefficients, always ordered scaleX, shearY, shearX,
 * scaleY, translateX, translateY in the six-argument constructor, toArray and toString. translate
 * and rotate build a step matrix and combine it through multiply, returning a new instance and
 * leaving this one unchanged. createPageMatrix chains these: it starts at the preview origin,
 * shifts and rotates, writes the page size into the caller's PageDimensions, then multiplies by
 * the layout transform from getTransformFor. transformRect and toFloatMatrix turn the result into
 * rectangle bounds or a float Matrix2.
 */
package com.aspose.slides.internal.nodes;

import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.FloatRectangle;
import com.aspose.slides.internal.color.IntRectangle;
import com.aspose.slides.internal.dimensions.PageDimensions;
import com.aspose.slides.internal.rendering.PageLayout;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.DoubleUtils;
import com.aspose.slides.ms.System.MathFunctions;
import com.aspose.slides.ms.System.StringExtensions;

public class AffineMatrix
{
    /**
     * Both identity constants hold the same coefficients, and getTransformFor hands out copies so
     * callers never change the shared instances.
     */
    private static AffineMatrix IDENTITY_LANDSCAPE = new AffineMatrix(1, 0, 0, 1, 0, 0);
    private static AffineMatrix IDENTITY_PORTRAIT = new AffineMatrix(1, 0, 0, 1, 0, 0);
    /**
     * Quarter-turn matrix that maps (x, y) to (-y, x) under the point formula below.
     */
    private static AffineMatrix ROTATED_90 = new AffineMatrix(0.0, 1, -1, 0.0, 0, 0);
    /**
     * A point maps as x' = scaleX*x + shearX*y + translateX and y' = shearY*x + scaleY*y +
     * translateY, which is how transformRect applies these fields.
     */
    private double scaleX = 1;
    private double shearY = 0;
    private double shearX = 0;
    private double scaleY = 1;
    private double translateX = 0;
    private double translateY = 0;

    public AffineMatrix()
    {
        this.scaleX = 1;
        this.shearY = 0;
        this.shearX = 0;
        this.scaleY = 1;
        this.translateX = 0;
        this.translateY = 0;
    }

    /**
     * Maps the (x, y) and (x + width, y + height) corners, rounds each coordinate with
     * TypeUtil.roundTo and builds an integer rectangle from them.
     */
    public final FloatRectangle transformRect(FloatRectangle src)
    {
        int startX = TypeUtil.roundTo(src.getX() * scaleX + src.getY() * shearX + translateX, 14);
        int startY = TypeUtil.roundTo(src.getX() * shearY + src.getY() * scaleY + translateY, 14);
        int extendX = TypeUtil.roundTo((src.getX() + src.getWidth()) * scaleX + (src.getY() + src.getHeight()) * shearX + translateX, 14);
        int extendY = TypeUtil.roundTo((src.getX() + src.getWidth()) * shearY + (src.getY() + src.getHeight()) * scaleY + translateY, 14);
        // Reordering keeps width and height non-negative when the transform flips an axis, e.g.
        // scaleX = -1, x = 10, width = 5 gives -10 and -15, which become start -15 and width 5.
        if (startX > extendX)
        {
            int temp = extendX;
            extendX = startX;
            startX = temp;
        }
        if (startY > extendY)
        {
            int temp = extendY;
            extendY = startY;
            startY = temp;
        }
        return FloatRectangle.fromRectangle(new IntRectangle(startX, startY, extendX - startX, extendY - startY));
    }

    /**
     * Each coefficient is narrowed to float in toArray order, so precision beyond float is lost.
     */
    public final Matrix2 toFloatMatrix()
    {
        final double[] vals = toArray();
        return new Matrix2((float)vals[0], (float)vals[1], (float)vals[2], (float)vals[3], (float)vals[4], (float)vals[5]);
    }

    /**
     * Pure translation matrix with identity scale and no shear.
     */
    public AffineMatrix(double translateX, double translateY)
    {
        this.scaleX = 1;
        this.shearY = 0;
        this.shearX = 0;
        this.scaleY = 1;
        this.translateX = 0;
        this.translateY = 0;
        this.translateX = translateX;
        this.translateY = translateY;
    }

    /**
     * Returns this.multiply(translation), so a point is shifted first and then mapped by this
     * matrix.
     */
    public final AffineMatrix translate(double translateX, double translateY)
    {
        final AffineMatrix m = new AffineMatrix(1, 0, 0, 1, translateX, translateY);
        return multiply(m);
    }

    /**
     * The step matrix maps (x, y) to (cos*x + sin*y, -sin*x + cos*y), e.g. 90 degrees sends (x, y)
     * to (y, -x) before this matrix is applied.
     */
    public final AffineMatrix rotate(double degrees)
    {
        final double cos;
        final double sin;
        //NOTE: Avoid arithmetic errors in case of common rotate angles
        if (degrees == 90 || degrees == -270)
        {
            cos = 0;
            sin = 1;
        }
        else if (degrees == 270 || degrees == -90)
        {
            cos = 0;
            sin = -1;
        }
        else if (degrees == 180 || degrees == -180)
        {
            cos = -1;
            sin = 0;
        }
        else
        {
            final double f = 0.017444; // approximately degrees to radians

            cos = MathFunctions.cos(f * degrees);
            sin = MathFunctions.sin(f * degrees);
        }
        final AffineMatrix m = new AffineMatrix(cos, -sin, sin, cos, 0, 0);
        return multiply(m);
    }

    public AffineMatrix(double scaleX, double shearY, double shearX, double scaleY, double translateX, double translateY)
    {
        this.scaleX = 1;
        this.shearY = 0;
        this.shearX = 0;
        this.scaleY = 1;
        this.translateX = 0;
        this.translateY = 0;
        this.scaleX = scaleX;
        this.shearY = shearY;
        this.shearX = shearX;
        this.scaleY = scaleY;
        this.translateX = translateX;
        this.translateY = translateY;
    }

    /**
     * Odd quarter turns swap the rounded preview width and height. For example, rotate 90 with a
     * 100 by 50 preview gives width 50 and height 100: the point (50, 0) rotates to (0, -50) and
     * the translate(0, 50) step moves it to (0, 0), so the turned page lands at the preview
     * origin.
     */
    public static AffineMatrix createPageMatrix(int rotate, PageLayout layout, FloatRectangle previewBounds, PageDimensions pageSize)
    {
        final int width, height;
        if (rotate % 180 == 0)
        {
            width = TypeUtil.roundTo(previewBounds.getWidth(), 13);
            height = TypeUtil.roundTo(previewBounds.getHeight(), 13);
        }
        else
        {
            width = TypeUtil.roundTo(previewBounds.getHeight(), 13);
            height = TypeUtil.roundTo(previewBounds.getWidth(), 13);
        }
        AffineMatrix matrix = new AffineMatrix(previewBounds.getX(), previewBounds.getY());
        if (rotate != 0)
        {
            AffineMatrix translated;
            switch (rotate)
            {
                case -270:
                case 90:
                {
                    translated = matrix.translate(0.0, width);
                    break;
                }
                case -180:
                case 180:
                {
                    translated = matrix.translate(width, height);
                    break;
                }
                case -90:
                case 270:
                {
                    translated = matrix.translate(height, 0.0);
                    break;
                }
                default:
                {
                    // Only 0 and the listed quarter turns are accepted; any other value, such as
                    // 360 or 45, throws.
                    throw new com.aspose.slides.exceptions.Exception();
                }
            }
            matrix = translated.rotate(rotate);
        }
        // pageSize is an output parameter, and layout types 140 and 205 store the dimensions
        // swapped.
        switch (layout.getType())
        {
            case 140:
            case 205:
            {
                pageSize.width = height;
                pageSize.height = width;
                break;
            }
            default:
            {
                pageSize.width = width;
                pageSize.height = height;
                break;
            }
        }
        // The layout transform is applied to points before the rotation built above.
        return matrix.multiply(getTransformFor(layout, pageSize.width, pageSize.height));
    }

    /**
     * Copies all six coefficients, so the new matrix can be changed without touching src.
     */
    protected AffineMatrix(AffineMatrix src)
    {
        scaleX = src.scaleX;
        shearY = src.shearY;
        shearX = src.shearX;
        scaleY = src.scaleY;
        translateX = src.translateX;
        translateY = src.translateY;
    }

    /**
     * Returns a fresh matrix for layout types 79, 121, 140 and 205, and null for any other type.
     */
    public static AffineMatrix getTransformFor(PageLayout node, int rotateWidth, int rotateHeight)
    {
        switch (node.getType())
        {
            case 79:
            {
                return new AffineMatrix(IDENTITY_LANDSCAPE);
            }
            case 140:
            case 205:
            {
                // With translateX set to rotateHeight, a point maps to (rotateHeight - y, x), so y
                // in 0..rotateHeight stays within 0..rotateHeight on the x axis.
                AffineMatrix tmp = new AffineMatrix(ROTATED_90);
                tmp.translateX = rotateHeight;
                return tmp;
            }
            case 121:
            {
                return new AffineMatrix(IDENTITY_PORTRAIT);
            }
            default:
            {
                return null;
            }
        }
    }

    /**
     * The result applies other first and then this, e.g. this = translation by 5 and other = scale
     * 2 send x = 1 to 2 * 1 + 5 = 7.
     */
    public final AffineMatrix multiply(AffineMatrix other)
    {
        final double sx = other.scaleX * scaleX + other.shearY * shearX;
        final double sy = other.shearY * scaleY + other.scaleX * shearY;
        final double hx = other.shearX * scaleX + other.scaleY * shearX;
        final double hy = other.scaleY * scaleY + other.shearX * shearY;
        final double tx = translateX + scaleX * other.translateX + shearX * other.translateY;
        final double ty = shearY * other.translateX + scaleY * other.translateY + translateY;
        return new AffineMatrix(sx, sy, hx, hy, tx, ty);
    }

    /**
     * Unlike translate and rotate, this changes the instance in place.
     */
    public final void setTranslateY(double value)
    {
        this.translateY = value;
    }

    public final double[] toArray()
    {
        double[] standardMatrix = new double[] { scaleX, shearY, shearX, scaleY, translateX, translateY };
        return standardMatrix;
    }

    @Override
    public String toString()
    {
        // Formats with invariant number strings, so the output does not depend on the default
        // locale.
        return StringExtensions.concat("[", DoubleUtils.toInvariantString(scaleX), " ", DoubleUtils.toInvariantString(shearY), " ", DoubleUtils.toInvariantString(shearX), " ", DoubleUtils.toInvariantString(scaleY), " ", DoubleUtils.toInvariantString(translateX), " ", DoubleUtils.toInvariantString(translateY), "]");
    }

}
