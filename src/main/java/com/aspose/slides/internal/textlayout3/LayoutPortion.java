/*
 * Base for layout portions. It holds the shared line layout and derives edge, offset, width and
 * spacing values from it, passing the subclass's descent wherever the context needs a measured
 * extent.
 */
package com.aspose.slides.internal.textlayout3;

import com.aspose.slides.internal.textlayout2.LineLayout;
import com.aspose.slides.internal.textlayout2.TextLine;

public abstract class LayoutPortion implements TextLine {
    protected final LineLayout context;

    protected LayoutPortion(LineLayout layout) {
        this.context = layout;
    }

    public float getLeftEdge() {
        return context.getSpaceWidth();
    }

    public float getRightEdge() {
        return context.getTabWidth();
    }

    protected float getStartOffset() {
        return context.getBaselineOffset(getDescent());
    }

    protected float getEndOffset() {
        return context.getLineEnd(getDescent());
    }

    @Override
    public float getWidth() {
        return context.getFontAscent();
    }

    protected float getSpacing() {
        if (context.getLayoutFlags().isFirstOnLine()) {
            return 0;
        }
        // When not first on line, spacing is the line spacing for the tab width minus that width;
        // for example 30 for a width of 12 gives 18.
        return context.lineSpacingFor(getRightEdge()) - getRightEdge();
    }

    @Override
    public float getHeight() {
        return context.getFontDescent();
    }
}
