/*
 * Applies a named set of graphics-state overrides taken from the patterns of the resource
 * dictionary on top of the shared stack. For each key present in the entry's dictionary, the
 * matching value is read through the DictionaryReader and written into the current graphics state.
 * Keys that are absent leave that part of the state unchanged. The updated state is then stored
 * back in the holder. The stack is shared with whoever pushes resource dictionaries, so at least
 * one must be on it when this runs.
 */
package com.aspose.slides.internal.operators;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.Collections.Generic.Stack;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.contentstream.GraphicsState;
import com.aspose.slides.internal.contentstream.GraphicsStateHolder;
import com.aspose.slides.internal.page.DictionaryReader;
import com.aspose.slides.internal.page.ResourceDictionary;
import com.aspose.slides.internal.paint.GradientMath;
import com.aspose.slides.internal.pdfname.MapValue;
import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.internal.pdfname.PdfName;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.StringHelper;

public class FontOperatorHandler implements OperatorHandler {
    private final GraphicsStateHolder metrics;

    private final Stack<ResourceDictionary> stateStack;

    public FontOperatorHandler(GraphicsStateHolder metrics, Stack<ResourceDictionary> stateStack) {
        this.metrics = metrics;
        this.stateStack = stateStack;
    }

    @Override
    public final void apply(Operator op, List<Operand> operands) {
        // A null or empty operand list is an error here, unlike the text handlers, which simply
        // ignore it.
        if (operands == null || operands.size() < 1) {
            throw new ArgumentNullException(
                    StringHelper.format("Operand missing for operator '{0}'", op.getName()));
        }

        GraphicsState state = metrics.getState();
        Operand key = operands.get_Item(0);
        // If the first operand is not a name, it cannot be looked up, so the state is left as it
        // is.
        if (!TypeUtil.isInstance(key, PdfName.class)) {
            return;
        }
        String name = TypeUtil.<PdfName>as(key, PdfName.class).getName();
        ResourceDictionary dict = stateStack.peek();
        // The looked-up entry is cast straight to DictionaryReader, so any other value type causes
        // a ClassCastException.
        DictionaryReader r = (DictionaryReader) dict.getPatterns().get_Item(name);
        MapValue overrides = r.getDictionary();

        if (overrides.containsKey2(PdfName.getMiterLimitKey())) {
            state.setMiterLimit(r.getHeight());
        }

        if (overrides.containsKey2(PdfName.getRenderingIntentKey())) {
            state.setRenderingIntent(GradientMath.mapFillRule(r.getPageIndex()));
        }

        if (overrides.containsKey2(PdfName.getBlendModeKey())) {
            state.setBlendMode(GradientMath.mapLineCap(r.getFlags()));
        }

        if (overrides.containsKey2(PdfName.getDashKey())) {
            // Line width is set to the number of entries in the dash range. The dash array holds
            // those entries scaled by the entry's height value.
            state.setLineWidth(r.getRange().count());
            state.setDashArray(
                    GradientMath.toScaledFloats(r.getRange(), r.getHeight()));
        }

        // Alpha values are stored as fractions and applied to the current colour.
        if (overrides.containsKey2(PdfName.getStrokeColorKey())) {
            Color2 color = state.getSoftClipMatrix();
            // The alpha is the fraction times 255, rounded. For example, 0.5 gives about half of
            // 255. The red, green and blue channels keep their current values, masked to 0..255.
            state.setSoftClipMatrix(Color2.fromArgbValues(TypeUtil.roundToInt(r.getDepth() * 255.0F, 13), color.getR() & 0xFF, color.getG() & 0xFF,
                    color.getB() & 0xFF).copy());
        }

        if (overrides.containsKey2(PdfName.getFillColorKey())) {
            Color2 color = state.getClipMatrix();
            // Applies the same alpha conversion to the other colour, using the entry's width value
            // as the fraction.
            state.setClipMatrix(Color2.fromArgbValues(TypeUtil.roundToInt(r.getWidth() * 255.0F, 13), color.getR() & 0xFF, color.getG() & 0xFF,
                    color.getB() & 0xFF).copy());
        }

        // Writes the modified state back so the holder reflects every override applied above.
        metrics.setState(state);
    }
}
