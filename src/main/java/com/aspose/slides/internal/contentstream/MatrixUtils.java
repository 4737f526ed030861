/*
 * Static helpers that read scale factors and single entries from a six-element Matrix2 and build
 * matrices from operands or a page height.
 */
package com.aspose.slides.internal.contentstream;

import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.pdfname.ListValue;
import com.aspose.slides.internal.pdfname.NumberValue;
import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.ms.System.MathHelper;

public class MatrixUtils
{
    /**
     * The first element is used alone unless either off-diagonal element exceeds 1e-6 in size. For
     * elements [0, 2, -2, 0, 0, 0] the first element is 0 but the result is sqrt(0 + 4) = 2; a
     * mirrored matrix without rotation keeps its negative sign.
     */
    public static float getHorizontalScale(Matrix2 matrix)
    {
        float[] m = matrix.getElements();
    
        float scale = m[0];
        
        double threshold = 1E-06;
    
        // With rotation or skew the scale is the length of the first row.
        if (MathHelper.abs(m[1]) > threshold || MathHelper.abs(m[2]) > threshold)
        {
            scale = (float) MathHelper.sqrt(m[0] * m[0] + m[1] * m[1]);
        }
    
        return scale;
    }
    
    /**
     * Row-major index into the six elements with two per row, so row 2, column 1 gives element 5.
     */
    public static float getElement(Matrix2 matrix, int rowIndex, int colIndex)
    {
        return matrix.getElements()[rowIndex * 2 + colIndex];
    }
    
    public static Matrix2 createFlippedTranslation(float pageHeight)
    {
        return new Matrix2(1, 0, 0, -1, 0, pageHeight);
    }
    
    /**
     * Falls back to a default Matrix2 when the operand is not a list, has fewer than six entries,
     * or any of the first six is not a number; entries past the sixth are ignored.
     */
    public static Matrix2 toMatrix(Operand operand)
    {
        
        if (!(TypeUtil.isInstance(operand, ListValue.class)))
        {
            return new Matrix2();
        }

        ListValue list = (ListValue)operand;

        if (list.count() < 6)
        {
            return new Matrix2();
        }

        for (int i = 0; i < 6; i++)
        {
            if (!(TypeUtil.isInstance(list.getItem(i), NumberValue.class)))
            {
                return new Matrix2();
            }
        }
            

        return new Matrix2(((NumberValue)list.getItem(0)).toFloat(),
            ((NumberValue)list.getItem(1)).toFloat(),
            ((NumberValue)list.getItem(2)).toFloat(),
            ((NumberValue)list.getItem(3)).toFloat(),
            ((NumberValue)list.getItem(4)).toFloat(),
            ((NumberValue)list.getItem(5)).toFloat());
            
    }
    
    /**
     * Mirrors getHorizontalScale with the fourth element and elements 2 and 3; for [0, 2, -3, 0,
     * 0, 0] it gives sqrt(9 + 0) = 3.
     */
    public static float getVerticalScale(Matrix2 matrix)
    {
        float[] m = matrix.getElements();
    
        float scale = m[3];
    
        double threshold = 1E-06;
    
        // With rotation or skew the scale is the length of the second row.
        if (MathHelper.abs(m[1]) > threshold || MathHelper.abs(m[2]) > threshold)
        {
            scale = (float) MathHelper.sqrt(m[2] * m[2] + m[3] * m[3]);
        }
    
        return scale;
    }
}
