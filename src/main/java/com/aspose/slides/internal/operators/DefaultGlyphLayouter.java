/*
 * Handles a text operator whose first operand is an array, walking it in order and treating each
 * element by type. A number moves the text cursor backwards through the sink's frame. A string is
 * laid out by the inherited layoutText, which emits glyphs at the cursor. Numbers and strings are
 * processed in sequence, so each shift affects only the strings that follow it. Operands that are
 * not an array, and array elements of any other type, are skipped.
 */
package com.aspose.slides.internal.operators;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.contentstream.GraphicsStateHolder;
import com.aspose.slides.internal.contentstream.ResourceTable;
import com.aspose.slides.internal.contentstream.TextState;
import com.aspose.slides.internal.pdfname.ListValue;
import com.aspose.slides.internal.pdfname.NumberValue;
import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.internal.pdfname.StringValue;
import com.aspose.slides.internal.rendering2.TextLineSink;
import com.aspose.slides.internal.util.TypeUtil;

public class DefaultGlyphLayouter extends GlyphLayouter {
    public DefaultGlyphLayouter(GraphicsStateHolder metrics,
                                ResourceTable context, TextLineSink target) {
        super(metrics, context, target);
    }

    @Override
    public void apply(Operator op, List<Operand> operands) {
        // With no operands there is nothing to show, so the call returns without touching the
        // sink.
        if (operands.size() < 1) {
            return;
        }
        if (TypeUtil.isInstance(operands.get_Item(0), ListValue.class)) {
            ListValue list = TypeUtil.<ListValue>as(operands.get_Item(0), ListValue.class);
            for (int i = 0; i < list.count(); i++) {
                Operand node = list.getRaw(i);
                if (TypeUtil.isInstance(node, NumberValue.class)) {
                    NumberValue value = TypeUtil.<NumberValue>as(node, NumberValue.class);
                    // The text state is only read here. The leading value acts as a horizontal
                    // factor, and ScaleOperatorHandler sets it to its operand divided by 100.
                    TextState textState = metrics.getState().getTextState().copy();
                    // Numbers shift the cursor back by thousandths of the font size.
                    float width = -(value.toFloat() / 1000f) * textState.getLeading() *
                            textState.getFontSize();

                    // Translation example: element 500 with leading 1 and font size 12 gives width
                    // -(500/1000)*1*12 = -6, so the cursor moves 6 units left.
                    Matrix2 move = new Matrix2(1, 0, 0, 1, width, 0);
                    move.multiplyWithOrder(target.getLayout(),
                            1);
                    target.setFrame(move);
                } else if (TypeUtil.isInstance(node, StringValue.class)) {
                    byte[] content = TypeUtil.<StringValue>as(node, StringValue.class).getBytes();

                    // Strings go through the same path as a plain text operator, so the cursor
                    // moves done inside layoutText add to the shifts made here.
                    layoutText(content);
                }
            }
        }
    }
}
