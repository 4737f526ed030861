/*
 * Reads six numeric operands as an affine matrix and multiplies it into the current transformation
 * matrix of the shared graphics state. The state is then written back to the holder, so operators
 * that run later see the combined matrix.
 */
package com.aspose.slides.internal.operators;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.contentstream.GraphicsState;
import com.aspose.slides.internal.contentstream.GraphicsStateHolder;
import com.aspose.slides.internal.pdfname.NumberValue;
import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.ms.System.StringHelper;

public class ConcatMatrixOperator implements OperatorHandler {
    private final GraphicsStateHolder stateStack;

    public ConcatMatrixOperator(GraphicsStateHolder stateStack) {
        this.stateStack = stateStack;
    }

    @Override
    public final void apply(Operator op, List<Operand> operands) {
        // A null list or fewer than six operands throws ArgumentNullException naming the operator.
        // Operands after the sixth are ignored, and a non-numeric operand fails at its cast.
        if (operands == null || operands.size() < 6) {
            throw new ArgumentNullException(StringHelper.format("Operand missing for operator '{0}'", op.getName()));
        } else {
            Matrix2 ctm = new Matrix2(((NumberValue) operands.get_Item(0)).toFloat(),
                    ((NumberValue) operands.get_Item(1)).toFloat(), ((NumberValue) operands.get_Item(2)).toFloat(),
                    ((NumberValue) operands.get_Item(3)).toFloat(), ((NumberValue) operands.get_Item(4)).toFloat(),
                    ((NumberValue) operands.get_Item(5)).toFloat());
            GraphicsState state = this.stateStack.getState();
            // The new matrix is multiplied with the state's current matrix using order 1, and the
            // product replaces the state's matrix before the state is stored.
            ctm.multiplyWithOrder(state.getMatrix(), 1);
            state.setMatrix(ctm);
            this.stateStack.setState(state);
        }
    }
}
