/*
 * Copies a name from the first operand into the state's font-name field, which PatternOperator
 * later compares with "Pattern", and then writes the state back to the holder.
 */
package com.aspose.slides.internal.operators;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.contentstream.GraphicsState;
import com.aspose.slides.internal.contentstream.GraphicsStateHolder;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.pdfname.ListValue;
import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.internal.pdfname.PdfName;

public class ResourceOperator implements OperatorHandler {
    private final GraphicsStateHolder stateStack;

    public ResourceOperator(GraphicsStateHolder stateStack) {
        this.stateStack = stateStack;
    }

    @Override
    public final void apply(Operator op, List<Operand> operands) {
        GraphicsState state = this.stateStack.getState();
        // A PdfName supplies its name and a ListValue its first string. Any other operand type
        // leaves the field unchanged, though the state is still stored, and an empty list fails at
        // get_Item(0).
        Operand fontName = operands.get_Item(0);
        if (TypeUtil.isInstanceOf(fontName, PdfName.class)) {
            state.setFontName(TypeUtil.cast(fontName, PdfName.class).getName());
        }

        if (TypeUtil.isInstanceOf(fontName, ListValue.class)) {
            state.setFontName(TypeUtil.cast(fontName, ListValue.class).getString(0));
        }

        this.stateStack.setState(state);
    }
}
