/*
 * Collects decoded glyph runs in the order they are added and groups them into lines each time
 * getLines is called, recomputing the result every time. Consecutive glyphs stay on one line when
 * isSameLine holds. Within a line, isLineBreak splits the glyphs into separate TextLayout runs
 * when size, colour or advance changes. The frame and layout settings are stored from setters;
 * getLayout returns a copy of the frame.
 */
package com.aspose.slides.internal.rendering2;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.operators.GlyphInfo;
import com.aspose.slides.internal.paint.PathCollection;
import com.aspose.slides.internal.paint.TextLayout;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;

public class TextLineGrouper implements TextLineSink {
    private Matrix2 layoutSettings;
    private Matrix2 frame;
    private final List<GlyphInfo> texts = new List<GlyphInfo>();
    @Override
    public final Matrix2 getLayout() {
        // Null until setFrame gives a non-null value.
        if (this.frame != null) {
            return this.frame.copy();
        }
        return null;
    }
    @Override
    public final List<PathCollection> getLines() {
        return groupIntoLines();
    }
    @Override
    public final void addText(GlyphInfo decodedText) {
        if (decodedText == null) {
            throw new ArgumentNullException("DecodedText instance for AddText method can not be null.");
        }

        texts.addItem(decodedText);
    }
    @Override
    public final void setLayoutSettings(Matrix2 value) {
        layoutSettings = value;
    }

    private boolean isLineBreak(GlyphInfo text1, GlyphInfo text2) {
        // Splits runs when the previous advance exceeds the next by more than 0.1, or when em size
        // or fill colour differ.
        return ((text1.getAdvance() - text2.getAdvance()) > 0.1)
                || !StringHelper.areEqual(text1.getFont().getEmSize(), text2.getFont().getEmSize())
                || Color2.notEqual(text1.getFillColor(), text2.getFillColor());
    }
    @Override
    public final void setFrame(Matrix2 value) {
        this.frame = value;
    }

    private static boolean isSameLine(GlyphInfo text1, GlyphInfo text2) {
        float top = text1.getOriginY();
        float bottom = top + text1.getWidth();
        // Worked example: heights 8 and 12 give 10, so the next glyph's originX must lie strictly
        // between the previous originX and that value plus 30.
        float middleHeight = (float)(text1.getHeight() + text2.getHeight()) / 2;
        boolean isDiagonal = ((text2.getOriginX() > text1.getOriginX()) && (text2.getOriginX() < (text1.getOriginX() + ((float)3 * middleHeight))));

        // Vertically, the next originY must fall between the previous originY and that value plus
        // its width, bounds included.
        return (isDiagonal && (bottom >= text2.getOriginY())) && (top <= text2.getOriginY());
    }

    private List<PathCollection> groupIntoLines() {
        List<PathCollection> ret = new List<PathCollection>();
        PathCollection currentLine = new PathCollection();
        List<GlyphInfo> current =  new List<GlyphInfo>();

        List.Enumerator<GlyphInfo> iterator = this.texts.iterator();
        try {
            while (iterator.hasNext()) {
                GlyphInfo text = iterator.next();

                // The first glyph only starts a run; comparisons begin from the second.
                if (current.size() > 0) {
                    GlyphInfo previous = current.get_Item(current.size() - 1);
                    // A new line flushes the pending run into the current line, keeps the line
                    // only if its description is non-empty, then starts a fresh line.
                    if (!isSameLine(previous, text)) {
                        TextLayout layout = new TextLayout(current.toArray(new GlyphInfo[0]));
                        currentLine.add(layout);
                        if (!StringHelper.isNullOrEmpty(currentLine.describe())) {
                            ret.addItem(currentLine);
                        }

                        currentLine = new PathCollection();
                        current.clear();
                    }
                    else if (isLineBreak(previous, text)) {
                        TextLayout layout = new TextLayout(current.toArray(new GlyphInfo[0]));
                        currentLine.add(layout);

                        current.clear();
                    }
                }

                current.addItem(text);
            }

        } finally {
            // The iterator is disposed even if building a layout throws.
            if (TypeUtil.isInstanceOf(iterator, IDisposable.class)) iterator.dispose();
        }

        // The last pending run is flushed here, since the loop flushes only when a following glyph
        // differs; with no glyphs the result is empty.
        if (current.size() > 0) {
            TextLayout layout = new TextLayout(current.toArray(new GlyphInfo[0]));
            currentLine.add(layout);
            if (!StringHelper.isNullOrEmpty(currentLine.describe())) {
                ret.addItem(currentLine);
            }
        }
        return ret;
    }

    @Override
    public final void clear() {
        // Removes the collected glyphs but keeps the frame and layout settings.
        texts.clear();
    }
}
