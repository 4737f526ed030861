/*
 * Sets the text rise of the shared state's text state from the first operand when that operand is
 * a number; otherwise it leaves the state untouched and does not write it back.
 */
package com.aspose.slides.internal.operators;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.contentstream.GraphicsState;
import com.aspose.slides.internal.contentstream.GraphicsStateHolder;
import com.aspose.slides.internal.contentstream.TextState;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.pdfname.NumberValue;
import com.aspose.slides.internal.pdfname.Operand;

public class SetColorOperator implements OperatorHandler {
    private final GraphicsStateHolder stateStack;

    public SetColorOperator(GraphicsStateHolder stateStack) {
        this.stateStack = stateStack;
    }

    @Override
    public final void apply(Operator op, List<Operand> operands) {
        if (operands.size() > 0 && TypeUtil.isInstanceOf(operands.get_Item(0), NumberValue.class)) {
            NumberValue x = TypeUtil.cast(operands.get_Item(0), NumberValue.class);
            GraphicsState state = this.stateStack.getState();
            // Rise is set on the value returned by copy, then a further copy of it is stored in
            // the graphics state, which is written back to the holder.
            TextState textState = state.getTextState().copy();
            textState.setRise(x.toFloat());
            state.setTextState(textState.copy());
            this.stateStack.setState(state);
        }
    }
}
