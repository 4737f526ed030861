/*
 * Converts between a matrix's M11, M12, M21 and M22 and ODF margin percentages. Left and top are
 * M11 and M12. Right and bottom are the remainders 1 − M21 − M11 and 1 − M22 − M12, all times 100.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.Margins;

class CmykColorConverter
{
    public static void exportCmyk(Matrix2 matrix, Margins.MarginsFactory factory)
    {
        Margins odfMargins = factory.create();

        // The margins element is created even when this test fails, and it is then left with no
        // sides set.
        if (matrix.isNonIdentity())
        {
            odfMargins.setLeft(matrix.getM11() * 100);
            odfMargins.setTop(matrix.getM12() * 100);
            odfMargins.setRight((1 - matrix.getM21() - matrix.getM11()) * 100);
            odfMargins.setBottom((1 - matrix.getM22() - matrix.getM12()) * 100);
        }
    }

    public static void importCmyk(Matrix2 matrix, Margins odfMargins)
    {
        if (odfMargins != null)
        {
            matrix.setM11(odfMargins.getLeft() / 100.0F);
            matrix.setM12(odfMargins.getTop() / 100.0F);
            // This step relies on M11 being set first. For example, right 10 and left 10 give 1 −
            // 0.1 − 0.1 = 0.8.
            matrix.setM21(1 - odfMargins.getRight() / 100.0F - matrix.getM11());
            matrix.setM22(1 - odfMargins.getBottom() / 100.0F - matrix.getM12());
        }
        else
        {
            // With no margins, M11 and M12 are 0 and M21 and M22 are 1.
            matrix.setM11(0);
            matrix.setM12(0);
            matrix.setM21(1);
            matrix.setM22(1);
        }
    }
}
