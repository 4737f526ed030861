/*
 * Applies a named pattern to the shared graphics state, but only when the state's font-name field
 * holds "Pattern". The pattern is looked up by the last operand's name in the images of the
 * resource dictionary on top of patternStack. A PatternResource sets the soft mask and glyph from
 * gradients built with a page-flipped matrix, while a TilingPattern sets the shading from its
 * first entry. The state is written back in every case, even when nothing changed.
 */
package com.aspose.slides.internal.operators;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.Collections.Generic.Stack;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.contentstream.GraphicsState;
import com.aspose.slides.internal.contentstream.GraphicsStateHolder;
import com.aspose.slides.internal.contentstream.MatrixUtils;
import com.aspose.slides.internal.contentstream.ResourceTable;
import com.aspose.slides.internal.pattern2.Pattern2;
import com.aspose.slides.internal.pattern2.PatternResource;
import com.aspose.slides.internal.pattern2.TilingPattern;
import com.aspose.slides.internal.page.ResourceDictionary;
import com.aspose.slides.internal.paint.GradientFactory;
import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.internal.pdfname.PdfName;
import com.aspose.slides.internal.util.TypeUtil;

public class PatternOperator implements OperatorHandler {
    private final GraphicsStateHolder stateStack;
    private final Stack<ResourceDictionary> patternStack;
    private final ResourceTable resources;

    @Override
    public final void apply(Operator op, List<Operand> operands) {
        GraphicsState state = this.stateStack.getState();
        if ("Pattern".equals(state.getFontName())) {
            // Only the last operand is used, so any values before the name are ignored; an empty
            // list or a last operand that is not a name fails here.
            PdfName patternName = (PdfName) operands.get_Item(operands.size() - 1);
            // peek reads the top entry without removing it, so the stack must hold at least one
            // dictionary.
            ResourceDictionary resource = this.patternStack.peek();
            Pattern2 pattern = (Pattern2) resource.getImages().get_Item(patternName.getName());
            if (TypeUtil.isInstanceOf(pattern, PatternResource.class))
                applyPattern(state, TypeUtil.cast(pattern, PatternResource.class));
            else if (TypeUtil.isInstanceOf(pattern, TilingPattern.class))
                state.setShading(GradientFactory.firstEntry(TypeUtil.cast(pattern, TilingPattern.class)));
        }
        this.stateStack.setState(state);
    }

    private void applyPattern(GraphicsState state, PatternResource pattern) {
        Matrix2 matrix = state.getMatrix();
        // The state's matrix is combined with a translation flipped against the page bounds from
        // the resource table, and that same combined matrix feeds both gradient factories.
        matrix.multiplyWithOrder(MatrixUtils.createFlippedTranslation(resources.getPageBounds()), 1);
        state.setSoftMask(GradientFactory.createRadial(pattern, matrix));
        state.setGlyph(GradientFactory.createLinear(pattern, matrix));
    }

    public PatternOperator(GraphicsStateHolder stateStack,
                           Stack<ResourceDictionary> patternStack, ResourceTable resources) {
        this.stateStack = stateStack;
        this.patternStack = patternStack;
        this.resources = resources;
    }
}
