/*
 * Sets the text leading to the first operand divided by 100, so 50 becomes 0.5. GlyphLayouter then
 * uses this value to scale letter widths and cursor moves. Missing or non-numeric first operands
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

public class ScaleOperatorHandler implements OperatorHandler {
    private final GraphicsStateHolder metrics;

    public ScaleOperatorHandler(GraphicsStateHolder metrics) {
        this.metrics = metrics;
    }

    @Override
    public final void apply(Operator operator, List<Operand> operands) {
        if (operands.size() > 0 && TypeUtil.isInstance(operands.get_Item(0), NumberValue.class)) {
            NumberValue number = TypeUtil.<NumberValue>as(operands.get_Item(0), NumberValue.class);

            GraphicsState state = metrics.getState();
            // The text state is copied before being changed, then set on the state, which is
            // written back to the holder.
            TextState textState = state.getTextState().copy();
            textState.setLeading(number.toFloat() / 100f);
            state.setTextState(textState.copy());
            metrics.setState(state);
        }
    }
}
