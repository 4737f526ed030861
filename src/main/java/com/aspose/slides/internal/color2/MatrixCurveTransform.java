/*
 * Transform for three-channel profiles described by three tone curves and a 3×3 XYZ matrix.
 * computeMatrix fills the matrix columns from the red, green and blue colorant tags and loads the
 * curves. Forward, each channel runs through its curve, then the matrix, then onto the fixed-point
 * scale. Backward, the fixed scale is removed, the inverted matrix is applied, and each result is
 * clamped and mapped through a table built for the inverse direction. Only profiles with an XYZ
 * connection space are accepted.
 */
package com.aspose.slides.internal.color2;

import com.aspose.slides.internal.util.TypeUtil;

class MatrixCurveTransform extends ColorTransform
{
    /**
     * Row-major matrix: entries 0 to 2 form the first row, so each colorant tag fills one column.
     */
    private float[] matrix = new float[9];
    private ToneCurve[] curves = new ToneCurve[3];

    @Override
    public void computeMatrix()
    {
        // the profile connection space must be 'XYZ '
        if (getProfile().getHeader().pcs != 1482250784) throw new InvalidTransformException();
        super.computeMatrix();
        loadMatrixTag(1918392666, (byte) 0, (byte) 3, (byte) 6); // 'rXYZ'
        loadMatrixTag(1733843290, (byte) 1, (byte) 4, (byte) 7); // 'gXYZ'
        loadMatrixTag(1649957210, (byte) 2, (byte) 5, (byte) 8); // 'bXYZ'

        if (isForward())
        {
            // 'rTRC', 'gTRC', 'bTRC'
            curves[0] = getCurve(1918128707);
            curves[1] = getCurve(1733579331);
            curves[2] = getCurve(1649693251);
        }
        else
        {
            curves[0] = buildTable(1918128707);
            curves[1] = buildTable(1733579331);
            curves[2] = buildTable(1649693251);

            // The check runs before the inversion, so a singular matrix fails with
            // InvalidProfileException rather than dividing by a zero determinant.
            if (!ColorUtil.isInvertible(matrix)) throw new InvalidProfileException();
            matrix = invertMatrix(matrix);
        }
        curves[0].prepare();
        curves[1].prepare();
        curves[2].prepare();
    }

    /**
     * Inverts by cofactors. a, b and c are the cofactors of the first row, and det expands along
     * that row. Each result entry is a cofactor of the transpose divided by det. For the identity
     * matrix a = 1, b = c = 0 and det = 1, so the identity comes back.
     */
    private static float[] invertMatrix(float[] m)
    {
        float a = m[4] * m[8] - m[5] * m[7];
        float b = m[5] * m[6] - m[3] * m[8];
        float c = m[3] * m[7] - m[4] * m[6];
        float det = m[0] * a + m[1] * b + m[2] * c;
        float[] r = new float[9];
        r[0] = a / det;
        r[1] = (m[2] * m[7] - m[1] * m[8]) / det;
        r[2] = (m[1] * m[5] - m[2] * m[4]) / det;
        r[3] = b / det;
        r[4] = (m[0] * m[8] - m[2] * m[6]) / det;
        r[5] = (m[2] * m[3] - m[0] * m[5]) / det;
        r[6] = c / det;
        r[7] = (m[1] * m[6] - m[0] * m[7]) / det;
        r[8] = (m[0] * m[4] - m[1] * m[3]) / det;
        return r;
    }

    /**
     * Each call fills one matrix column from an XYZ tag. The cast throws ClassCastException if the
     * tag was parsed as some other element type.
     */
    private void loadMatrixTag(int tag, byte indexX, byte indexY, byte indexZ)
    {
        final ProfileTag xyz = (ProfileTag)getProfile().getTag(tag);
        if (xyz == null) throw new MissingTagException();

        matrix[TypeUtil.castToInt32(indexX, 6)] = xyz.getXyz().x;
        matrix[TypeUtil.castToInt32(indexY, 6)] = xyz.getXyz().y;
        matrix[TypeUtil.castToInt32(indexZ, 6)] = xyz.getXyz().z;
    }

    @Override
    public void transform(float[] pixel)
    {
        applyInverse(pixel);

        if (isForward())
        {
            float x = curves[0].evaluate(pixel[0]);
            float y = curves[1].evaluate(pixel[1]);
            float z = curves[2].evaluate(pixel[2]);

            // Forward output is XYZ on the fixed scale; for example, X = 0.9642 is stored as about
            // 0.4821.
            pixel[0] = ColorConversions.toFixed16(matrix[0] * x + matrix[1] * y + matrix[2] * z);
            pixel[1] = ColorConversions.toFixed16(matrix[3] * x + matrix[4] * y + matrix[5] * z);
            pixel[2] = ColorConversions.toFixed16(matrix[6] * x + matrix[7] * y + matrix[8] * z);
        }
        else
        {
            float x = ColorConversions.fromFixed16(pixel[0]);
            float y = ColorConversions.fromFixed16(pixel[1]);
            float z = ColorConversions.fromFixed16(pixel[2]);

            // Clamping happens after the inverse matrix and before the curve lookup, so
            // out-of-range matrix results never reach the curve.
            pixel[0] = curves[0].evaluate(ColorUtil.clamp(matrix[0] * x + matrix[1] * y + matrix[2] * z));
            pixel[1] = curves[1].evaluate(ColorUtil.clamp(matrix[3] * x + matrix[4] * y + matrix[5] * z));
            pixel[2] = curves[2].evaluate(ColorUtil.clamp(matrix[6] * x + matrix[7] * y + matrix[8] * z));
        }
        applyForward(pixel);
    }
}
