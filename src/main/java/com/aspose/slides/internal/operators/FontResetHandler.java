/*
 * Clears the text sink's frame and layout settings to null whenever it runs, ignoring its
 * operands, so later text starts from reset positioning.
 */
package com.aspose.slides.internal.operators;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.internal.rendering2.TextLineSink;

public class FontResetHandler implements OperatorHandler {
    private final TextLineSink target;

    public FontResetHandler(TextLineSink target) {
        this.target = target;
    }

    @Override
    public final void apply(Operator op, List<Operand> operands) {
        target.setFrame(null);
        target.setLayoutSettings(null);
    }
}
