/*
 * Text element that holds lines of text, a font and an optional fixed extent, and works out its
 * bounding rectangle. computeBounds uses the extent when one is set. Otherwise, it measures every
 * line with the font and pads the width.
 */
package com.aspose.slides.internal.geometry4;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.font7.FontLocator;
import com.aspose.slides.internal.ms.FontInfo;
import com.aspose.slides.internal.visiting.VisitContext;

public class TextLabel extends ShapeBase {
    /**
     * Shared by every label until setFont replaces it: Times New Roman at size 12.
     */
    private static final FontInfo defaultFont = FontLocator.getInstance().createFont("Times New Roman", 12f, 0);
    private FontInfo font = TextLabel.defaultFont;
    private SizeF extent = SizeF.Empty.copy();
    private List<String> lines;
    private int lineIndex;

    /**
     * Leaves lines null, so setLines must come before computeBounds unless a non-empty extent is
     * set.
     */
    public TextLabel() {
    }

    public final FontInfo getFont() {
        return font;
    }

    public TextLabel(PointF2 position, String label, List<String> lines, int lineIndex) {
        // Shifted left by 1.75, half of the 3.5 added to the width in computeBounds, so the text sits
        // with equal margins.
        super(new PointF2(position.getX() - 1.75f, position.getY()), label);
        this.lines = lines;
        this.lineIndex = lineIndex;
    }

    public final void setLineIndex(int value) {
        lineIndex = value;
    }

    public final void setLines(List<String> value) {
        lines = value;
    }

    @Override
    public void accept(ShapeVisitor visitor) {
        visitor.visitTextLabel(this);
    }

    @Override
    public void accept(ShapeVisitor visitor, VisitContext ctx) {
        visitor.visitTextLabel(this);
    }

    /**
     * Sets this label's extent from size; a non-empty extent then replaces measuring in
     * computeBounds.
     */
    public final void applyExtentTo(SizeF size) {
        size.copyTo(this.extent);
    }

    public final void setFont(FontInfo value) {
        font = value;
    }

    public final int getLineIndex() {
        return lineIndex;
    }

    public final List<String> getLines() {
        return lines;
    }

    @Override
    public RectangleF computeBounds() {
        if (!extent.isEmpty()) {
            return new RectangleF(getLocation().copy(), extent.copy());
        }
        // Starts from the font size, so the box is never smaller than that; the height is the
        // tallest single line, not the sum of all lines.
        float maxWidth = font.getSize();
        float maxHeight = font.getSize();
        for (int i = 0; i < lines.size(); i++) {
            String line = lines.get_Item(i);
            SizeF size = font.measureLine(line).copy();
            if (size.getWidth() > maxWidth) {
                maxWidth = size.getWidth();
            }
            if (size.getHeight() > maxHeight) {
                maxHeight = size.getHeight();
            }
        }
        // With font size 12 and lines measuring 40×14 and 55×13, the result is 58.5 by 14; an
        // empty list gives 15.5 by 12.
        return new RectangleF(getLocation().copy(), new SizeF(maxWidth + 3.5f, maxHeight));
    }

    public final SizeF getExtent() {
        return extent;
    }
}
