/*
 * Sets the miter limit of the shared graphics state from the first operand and writes the state
 * back to the holder.
 */
package com.aspose.slides.internal.operators;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.contentstream.GraphicsState;
import com.aspose.slides.internal.contentstream.GraphicsStateHolder;
import com.aspose.slides.internal.pdfname.NumberValue;
import com.aspose.slides.internal.pdfname.Operand;

public class SetWidthOperator implements OperatorHandler {
    private final GraphicsStateHolder stateStack;

    public SetWidthOperator(GraphicsStateHolder stateStack) {
        this.stateStack = stateStack;
    }

    @Override
    public final void apply(Operator op, List<Operand> operands) {
        GraphicsState state = this.stateStack.getState();
        // There is no check: an empty list or a non-numeric first operand throws here, before the
        // state is written back.
        state.setMiterLimit(((NumberValue) operands.get_Item(0)).toFloat());
        this.stateStack.setState(state);
    }
}
