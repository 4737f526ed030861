/*
 * Sets the text character spacing from the last operand when that operand is a number. For
 * example, operands [2, 0.5] set the spacing to 0.5. Empty lists and non-numeric last operands
 * leave the state unchanged.
 */
package com.aspose.slides.internal.operators;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.contentstream.GraphicsState;
import com.aspose.slides.internal.contentstream.GraphicsStateHolder;
import com.aspose.slides.internal.contentstream.TextState;
import com.aspose.slides.internal.pdfname.NumberValue;
import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.internal.util.TypeUtil;

public class LastElementHandler implements OperatorHandler {
    private final GraphicsStateHolder layoutEngine;

    public LastElementHandler(GraphicsStateHolder layoutEngine) {
        this.layoutEngine = layoutEngine;
    }

    @Override
    public final void apply(Operator op, List<Operand> operands) {
        if (operands.size() > 0) {
            Operand arg = operands.get_Item(operands.size() - 1);
            if (arg instanceof NumberValue) {
                NumberValue numberValue = TypeUtil.<NumberValue>as(arg, NumberValue.class);

                GraphicsState state = layoutEngine.getState();
                // Edits a copy of the text state and sets it on the state. The state is then
                // passed back to the holder so the change is stored.
                TextState textState = state.getTextState().copy();
                textState.setCharSpacing(numberValue.toFloat());
                state.setTextState(textState.copy());
                layoutEngine.setState(state);

            }
        }
    }
}
