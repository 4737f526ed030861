/*
 * Groups several text portions into one layout unit that shares a line layout context. It draws
 * and shapes each member with that member's own padding added to a common origin. Members are
 * appended with addPortion, which also raises the running maximum of baseline plus descent. That
 * maximum becomes this unit's descent, and the first member's baseline becomes its baseline.
 * Ascent and leading turn the context's flags (direction, alignment, first or last on line) into
 * offsets, and the draw and hit-shape methods place members through the same axis swap for
 * right-to-left text.
 */
package com.aspose.slides.internal.textlayout3;

import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.Font;
import com.aspose.slides.internal.geometry8.GeometryPath;
import com.aspose.slides.internal.geometry8.PathCoordinate;
import com.aspose.slides.internal.shape.Point;
import com.aspose.slides.internal.textlayout2.LineLayout;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.backend.System.Drawing.GraphicsContext;

import java.util.ArrayList;
import java.util.List;

public class CompositePortion extends LayoutPortion {
    private List<TextPortion> portions = new ArrayList<TextPortion>();
    /**
     * Largest baseline plus descent among added portions; it starts at 0, so an empty composite
     * reports zero descent.
     */
    private float maxExtent = 0;

    private final int startIndex;
    private final int endIndex;
    private String text;

    @Override
    public float getKerning(int preLength, int len) {
        float accum = 0;
        TextPortion fallback = null;

        // Walks members in insertion order. It stops at the first member whose glyph count is at
        // least len and skips any whose length is not above preLength; each remaining member adds
        // the context's kerning for a range clamped to it. Example: with preLength 2 and len 10, a
        // member with glyph count 3 and length 8 queries getKerningAt(3, 8).
        for (TextPortion portion : portions) {
            if (len <= portion.getGlyphCount()) {
                break;
            }

            if (preLength >= portion.getLength()) {
                continue;
            }

            int innerIndex = Math.max(portion.getGlyphCount(), preLength);
            int innerCount = Math.min(portion.getLength(), len);
            accum += context.getKerningAt(innerIndex, innerCount);
            fallback = portion;
        }

        // Only the last contributing member adds its padding, and only once; with no contributors
        // the result is 0.
        if (fallback != null) {
            accum += fallback.getPadding();
        }

        return accum;
    }

    @Override
    public int getLength() {
        // Returns the end index given at construction, not a sum of member lengths.
        return endIndex;
    }

    private void drawPortions(GraphicsContext canvas, float x, float y) {
        for (TextPortion portion : portions) {
            // Each member is shifted horizontally by its own padding from the shared origin.
            portion.drawText(canvas, portion.getPadding() + x, y);
        }
    }

    @Override
    public int getGlyphCount() {
        return startIndex;
    }

    @Override
    public Point getHitPoint(float x, float y) {
        // Collects every member's outline into one path. Each member gets a fresh copy of the
        // alignment transform so translations do not pile up across members.
        PathCoordinate shape = new GeometryPath();
        for (TextPortion portion : portions) {
            Matrix2 transform = context.getAlignmentOffset().copy();
            float argX, argY;
            // Right-to-left swaps the axes: the vertical input plus leading becomes x, and the
            // negated horizontal input plus ascent (then padding) becomes y, matching draw.
            if (context.getLayoutFlags().isRtl()) {
                argX = y + getLeading();
                argY = -(x + getAscent()) + portion.getPadding();
            } else {
                argX = x + getAscent() + portion.getPadding();
                argY = y + getLeading();
            }
            transform.translate(argX, argY);
            shape.addShape(portion.toShape(transform), false);
        }
        return shape;
    }

    @Override
    public Point getHitPointStyled(float x, float y, Font font) {
        PathCoordinate shape = new GeometryPath();
        for (TextPortion portion : portions) {
            // Same placement as getHitPoint, with an extra scale applied after the translation;
            // the font argument is not read.
            Matrix2 transform = context.getAlignmentOffset().copy();
            float argX, argY;
            if (context.getLayoutFlags().isRtl()) {
                argX = y + getLeading();
                argY = -(x + getAscent()) + portion.getPadding();
            } else {
                argX = x + getAscent() + portion.getPadding();
                argY = y + getLeading();
            }
            transform.translate(argX, argY);
            transform.scale(-0.17f, 0);
            shape.addShape(portion.toShape(transform), false);
        }
        return shape;
    }

    public void addPortion(TextPortion portion, float baseline) {
        portions.add(portion);
        // Example: a baseline of 4 and a descent of 10 raise maxExtent to 14 unless it is already
        // higher.
        maxExtent = Math.max(maxExtent, baseline + portion.getDescent());
    }

    @Override
    public void draw(GraphicsContext canvas, float x, float y) {
        // Uses the same axis swap as the hit-shape methods, so drawn text and hit shapes line up.
        if (context.getLayoutFlags().isRtl()) {
            drawPortions(canvas, y + getLeading(), -(x + getAscent()));
        } else {
            drawPortions(canvas, x + getAscent(), y + getLeading());
        }
    }

    public CompositePortion(LineLayout layout, int startIndex, int endIndex, String text) {
        super(layout);
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.text = text;
    }

    /**
     * Padding here is the composite's own descent, whereas a TextPortion's padding is a
     * constructor value.
     */
    private float getPadding() {
        return getDescent();
    }

    @Override
    public float getAscent() {
        float y1 = context.getAscent();
        // A NaN ascent from the context counts as 0 so the arithmetic below stays finite.
        if (FloatHelper.isNaN(y1)) {
            y1 = 0;
        }

        // Right-to-left: the last item on a line measures back from the ascent, the first adds the
        // left edge, and any other item adds inter-item spacing.
        if (context.getLayoutFlags().isRtl()) {
            if (context.getLayoutFlags().isLastOnLine()) {
                return y1 - getBaseline() - getWidth();
            } else if (context.getLayoutFlags().isFirstOnLine()) {
                return getBaseline() + getHeight() + getLeftEdge();
            } else {
                return getBaseline() + getHeight() + getSpacing();
            }
        }

        int alignment = context.getLayoutFlags().getAlignment();
        // Alignment 1 centres, so an ascent of 20 and a descent of 6 give 7. Alignment 2 uses the
        // end offset only when last on line, and any other value uses the start offset unless last
        // on line; remaining cases fall to the final return.
        switch (alignment) {
            case 1:
                return (y1 - getPadding()) / 2;
            case 2: {
                if (context.getLayoutFlags().isLastOnLine()) {
                    return getEndOffset();
                }
                break;
            }
            default: {
                if (!context.getLayoutFlags().isLastOnLine()) {
                    return getStartOffset();
                }
            }
        }

        // Reached for alignment 2 when not last on line, and for other alignments when last on
        // line.
        return y1 - getPadding() - getStartOffset();
    }

    @Override
    public float getLeading() {
        // Right-to-left leading is derived from the context's descent with the same alignment
        // cases as getAscent; left-to-right leading is baseline plus the font-ascent width.
        if (context.getLayoutFlags().isRtl()) {
            float y1 = context.getDescent();
            if (FloatHelper.isNaN(y1)) {
                y1 = 0;
            }

            int alignment = context.getLayoutFlags().getAlignment();
            float result = 0;
            switch (alignment) {
                case 1: {
                    result = (y1 - getPadding()) / 2;
                    break;
                }
                case 2: {
                    result = y1 - getPadding() - getEndOffset();
                    break;
                }
                default: {
                    result = getStartOffset();
                }
            }
            return result;
        } else {
            return getBaseline() + getWidth();
        }
    }

    @Override
    public float getDescent() {
        return maxExtent;
    }

    @Override
    public float getBaseline() {
        // Fails with an index error if no portion has been added yet.
        return portions.get(0).getBaseline();
    }
}
