/*
 * Sets the text rise of the shared state's text state from the first operand when that operand is
 * a number, in the same way as SetColorOperator; in every other case nothing is changed or stored.
 */
package com.aspose.slides.internal.operators;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.contentstream.GraphicsState;
import com.aspose.slides.internal.contentstream.GraphicsStateHolder;
import com.aspose.slides.internal.contentstream.TextState;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.pdfname.NumberValue;
import com.aspose.slides.internal.pdfname.Operand;

public class SetFontOperator implements OperatorHandler {
    private final GraphicsStateHolder stateStack;

    public SetFontOperator(GraphicsStateHolder stateStack) {
        this.stateStack = stateStack;
    }

    @Override
    public final void apply(Operator op, List<Operand> operands) {
        if (operands.size() > 0 && TypeUtil.isInstanceOf(operands.get_Item(0), NumberValue.class)) {
            NumberValue x = TypeUtil.cast(operands.get_Item(0), NumberValue.class);
            GraphicsState state = this.stateStack.getState();
            // The rise goes onto a copy of the text state, and another copy of that is placed in
            // the graphics state before the holder is updated.
            TextState textState = state.getTextState().copy();
            textState.setRise(x.toFloat());
            state.setTextState(textState.copy());
            this.stateStack.setState(state);
        }
    }
}
