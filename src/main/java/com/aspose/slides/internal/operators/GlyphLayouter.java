/*
 * Lays out the bytes of a shown string as positioned glyphs and hands each one to a TextLineSink.
 * apply takes a single string operand, and layoutText reads font, size and spacing from the
 * current text state. layoutGlyphs then decodes character codes, building one GlyphInfo per code
 * and advancing the sink's frame through moveCursor. Each glyph's position is read from
 * target.getLayout(), so the order of glyphs and the cursor updates between them decide where text
 * lands. Subclasses reuse layoutText for other text operators.
 */
package com.aspose.slides.internal.operators;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.contentstream.GraphicsState;
import com.aspose.slides.internal.contentstream.GraphicsStateHolder;
import com.aspose.slides.internal.contentstream.MatrixUtil;
import com.aspose.slides.internal.contentstream.ResourceTable;
import com.aspose.slides.internal.contentstream.TextState;
import com.aspose.slides.internal.font.FontDefaults;
import com.aspose.slides.internal.font.FontProgram;
import com.aspose.slides.internal.font.Type3Font;
import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.internal.pdfname.StringValue;
import com.aspose.slides.internal.rendering2.TextLineSink;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MathHelper;

public class GlyphLayouter implements OperatorHandler {
    protected final GraphicsStateHolder metrics;
    private final ResourceTable context;
    protected final TextLineSink target;

    /**
     * Scales the font size by the horizontal scale of both the sink's layout and the CTM. For
     * example, size 12 with scales 2 and 0.5 gives 12.
     */
    private float computeAdvance(Matrix2 ctm, float width) {
        return width * MatrixUtil.getHorizontalScale(
                target.getLayout()) * MatrixUtil.getHorizontalScale(ctm);
    }

    /**
     * The height passed in is the running maximum from layoutGlyphs. For example, 0.7 * 12 *
     * vertical scale 1 gives 8.4.
     */
    private float computeSpacing(Matrix2 textMatrix, float height,
                                 float fontSize) {
        return height * fontSize * MatrixUtil.getVerticalScale(textMatrix);
    }

    /**
     * Only x offsets are compared, so the result is the horizontal gap between the two origins,
     * always zero or positive.
     */
    private float computeDistance(Matrix2 textMatrix, Matrix2 glyphMatrix) {
        float x1 = textMatrix.getOffsetX();
        float x2 = glyphMatrix.getOffsetX();

        return MathHelper.abs(x2 - x1);
    }

    private List<GlyphInfo> layoutGlyphs(GraphicsState state, FontProgram font, byte[] content, float verticalScale, float spaceWidth, float rise, float fontSize, float verticalTextScaling, float horizontalScaling, float spaceBetweenCharacters) {
        List<GlyphInfo> glyphs = new List<GlyphInfo>();

        Matrix2 ctm = state.getMatrix();
        // Holds the tallest scaled glyph height seen so far across the string, not the height of
        // the current glyph.
        float height = 0;

        // The index advances by chlen at the end of each pass, so one-byte and two-byte codes can
        // be mixed in one string.
        for (int i = 0; i < content.length; ) {
            // A one-byte code without a glyph name is retried as a two-byte code.
            String text = font.getGlyphName(content, i, 1);
            int chlen = 1;
            // The two-byte retry happens only when a following byte exists, so a trailing single
            // byte is always treated as a one-byte code.
            if ((text == null || "".equals(text)) && (i + 1 < content.length)) {
                text = font.getGlyphName(content, i, 2);
                chlen = 2;
            }
            // For a non-Type 3 font the scale is 0.001, so a glyph width of 500 gives 0.5.
            float letterWidth = verticalScale * font.getGlyphWidth(content, i, chlen);
            height = MathHelper.max(height, spaceWidth * font.getGlyphHeight(content, i, chlen));
            float wordSpacing = 0;
            // Only a single-byte space code gets the extra word spacing, which is taken from the
            // rise value.
            if ((((content[i]) & 0xFF) == ' ') && (chlen == 1)) {
                wordSpacing = rise + 0;
            }

            Matrix2 glyphMatrix = target.getLayout();
            glyphMatrix.multiplyWithOrder(ctm, 1);

            // Scales x by verticalTextScaling times the font size and y by the font size, and
            // offsets y by horizontalScaling.
            Matrix2 glyphHeightMatrix = new Matrix2(verticalTextScaling * fontSize, 0,
                    0, fontSize, 0, horizontalScaling);
            Matrix2 textMatrix = glyphHeightMatrix.copy();
            textMatrix.multiplyWithOrder(glyphMatrix, 1);

            float letterDistance = letterWidth * fontSize;
            Matrix2 spacingMatrix = new Matrix2(1, 0, 0, 1,
                    letterDistance * verticalTextScaling, 0);
            Matrix2 glyphSpacingMatrix = glyphHeightMatrix.copy();
            glyphSpacingMatrix.multiplyWithOrder(spacingMatrix, 1);

            glyphSpacingMatrix.multiplyWithOrder(glyphMatrix, 1);

            // The cursor moves before this glyph's record is built. textMatrix was already
            // computed from the old layout, so only the next glyph sees the move.
            this.moveCursor((letterDistance + spaceBetweenCharacters + wordSpacing) *
                    verticalTextScaling, 0);

            // Flips to a top-down y axis. For example, page height 792 and offset 700 give 92.
            float originY = context.getPageHeight() - textMatrix.getOffsetY();

            float distance = computeDistance(textMatrix, glyphSpacingMatrix);
            float width2 = computeSpacing(glyphMatrix, height, fontSize);
            float width3 = computeAdvance(ctm, fontSize);

            glyphs.addItem(
                    new GlyphInfo(textMatrix.getOffsetX(), originY, distance, width2,
                            text, font, width3, state.getClipMatrix().copy()));

            i += chlen;
        }

        return glyphs;
    }

    /**
     * Builds a translation, combines it with the sink's current layout, and stores the result as
     * the new frame. The layout is re-read on each call.
     */
    private void moveCursor(float width, float spaceOffeset) {
        Matrix2 move = new Matrix2(1, 0, 0, 1, width, spaceOffeset);
        move.multiplyWithOrder(target.getLayout(), 1);
        target.setFrame(move);
    }

    @Override
    public void apply(Operator op, List<Operand> operands) {
        if (operands.size() < 1) {
            return;
        }

        // Only a string first operand is laid out. Any other operand type is ignored, as is an
        // empty list.
        if (operands.get_Item(0) instanceof StringValue) {
            byte[] content = TypeUtil.<StringValue>as(operands.get_Item(0), StringValue.class).getBytes();

            layoutText(content);
        }
    }

    protected final void layoutText(byte[] content) {
        GraphicsState gs = metrics.getState();
        TextState textState = gs.getTextState();

        float fontSize = textState.getFontSize();
        float verticalTextScaling = textState.getLeading();
        float horizontalScaling = textState.getHorizontalScale();
        float rise = textState.getRise();
        float spaceBetweenCharacters = textState.getCharSpacing();
        FontProgram font = textState.getFont();
        if (font == null) {
            // Falls back to the default font so layout can run when the text state has no font
            // set.
            font = FontDefaults.getDefaultFont();
        }

        // Fonts other than Type 3 use the standard 1/1000 glyph space.
        float verticalScale = 0.001F;
        float spaceWidth = 0.001F;
        float height = 0.001F;

        if (TypeUtil.isInstance(font, Type3Font.class)) {
            // Type 3 fonts define their own glyph space. The font matrix's x scale is used for
            // widths and the unit check, and its y scale is used for heights.
            Matrix2 fontTransform = font.getFontMatrix();
            verticalScale = MatrixUtil.getElement(fontTransform, 0, 0);
            spaceWidth = MatrixUtil.getElement(fontTransform, 1, 1);
            height = MatrixUtil.getElement(fontTransform, 0, 0);
        }

        float unitsPerEm = 0;
        try {
            // Any RuntimeException leaves the value at 0, which triggers the parse below.
            unitsPerEm = font.getUnitsPerEm() * height;
        } catch (RuntimeException ignored) {
        }

        if (unitsPerEm == 0) {
            // Parses the font when units per em came back as zero or could not be read.
            font.ensureParsed();
        }

        List.Enumerator<GlyphInfo> iterator = layoutGlyphs(gs, font, content, verticalScale, spaceWidth,
                rise, fontSize, verticalTextScaling, horizontalScaling,
                spaceBetweenCharacters).iterator();
        try {
            while (iterator.hasNext()) {
                GlyphInfo g = iterator.next();
                target.addText(g);
            }
        } finally {
            // The enumerator is disposed in finally, so it is released even if addText throws.
            if (TypeUtil.canCast(iterator, IDisposable.class)) {
                iterator.dispose();
            }
        }
    }

    public GlyphLayouter(GraphicsStateHolder GS,
                         ResourceTable context, TextLineSink target) {
        this.metrics = GS;
        this.context = context;
        this.target = target;
    }
}
