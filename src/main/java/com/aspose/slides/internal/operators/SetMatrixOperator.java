/*
 * Builds an affine matrix from six numeric operands and hands it to the text line sink as both its
 * frame and its layout settings. Unlike ConcatMatrixOperator, this does not read or change the
 * graphics state, and the matrix is not combined with any earlier one here.
 */
package com.aspose.slides.internal.operators;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.rendering2.TextLineSink;
import com.aspose.slides.internal.pdfname.NumberValue;
import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.ms.System.StringHelper;

public class SetMatrixOperator implements OperatorHandler {
    private final TextLineSink sink;

    public SetMatrixOperator(TextLineSink sink) {
        this.sink = sink;
    }

    @Override
    public final void apply(Operator op, List<Operand> operands) {
        // A null list or fewer than six operands throws ArgumentNullException with the operator
        // name, and operands after the sixth are ignored.
        if (operands == null || operands.size() < 6) {
            throw new ArgumentNullException(StringHelper.format("Operand missing for operator '{0}'", op.getName()));
        } else {
            float a = ((NumberValue) operands.get_Item(0)).toFloat();
            float b = ((NumberValue) operands.get_Item(1)).toFloat();
            float c = ((NumberValue) operands.get_Item(2)).toFloat();
            float d = ((NumberValue) operands.get_Item(3)).toFloat();
            float e = ((NumberValue) operands.get_Item(4)).toFloat();
            float f = ((NumberValue) operands.get_Item(5)).toFloat();

            // Two separate Matrix2 instances are built from the same six values, so the frame and
            // the layout settings do not share one object.
            sink.setFrame(new Matrix2(a, b, c, d, e, f));
            sink.setLayoutSettings(new Matrix2(a, b, c, d, e, f));
        }
    }
}
