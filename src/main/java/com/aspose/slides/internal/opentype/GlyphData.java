/*
 * Holds the decoded result for a single glyph: its id, name, a width flag, the advance, a bounding
 * box, and lists of outline points, stem hints and subroutine operands. The constructor fills the
 * three lists with new empty instances, so their getters return non-null lists unless a setter
 * replaces them.
 */
package com.aspose.slides.internal.opentype;

import com.aspose.slides.Collections.Generic.List;

public class GlyphData {
    private int glyphId;
    private String nameField;
    /**
     * The flag and the advance are set separately; nothing here ties one to the other.
     */
    private boolean hasWidth;
    private double advance;
    private double xMin;
    private double xMax;
    private double yMin;
    private double yMax;
    /**
     * These three lists are exposed by reference, so callers add to them directly through the
     * getters.
     */
    private List<GlyphPoint> segments;
    private List<Integer> stemHints;
    private List<SubrEntry> operands;

    public final List<GlyphPoint> getSegments() {
        return this.segments;
    }

    public final List<Integer> getStemHints() {
        return this.stemHints;
    }

    public final List<SubrEntry> getOperands() {
        return this.operands;
    }

    public final double getXMax() {
        return this.xMax;
    }

    public final double getYMax() {
        return this.yMax;
    }

    public final void setXMax(double value) {
        this.xMax = value;
    }

    public final void setAdvance(double value) {
        this.advance = value;
    }

    public final void setYMax(double value) {
        this.yMax = value;
    }

    public final void setXMin(double value) {
        this.xMin = value;
    }

    public final void setYMin(double value) {
        this.yMin = value;
    }

    public final void setGlyphId(int value) {
        this.glyphId = value;
    }

    public final void setStemHints(List<Integer> value) {
        this.stemHints = value;
    }

    public final void setOperands(List<SubrEntry> value) {
        this.operands = value;
    }

    public final void setSegments(List<GlyphPoint> value) {
        this.segments = value;
    }

    public final void setGlyphName(String value) {
        this.nameField = value;
    }

    public final void setHasWidth(boolean value) {
        this.hasWidth = value;
    }

    /**
     * Only the lists are initialised; the numeric fields start at 0 and the name at null.
     */
    public GlyphData() {
        setSegments(new List<GlyphPoint>());
        setOperands(new List<SubrEntry>());
        setStemHints(new List<Integer>());
    }

    public final double getXMin() {
        return xMin;
    }

    public final double getYMin() {
        return yMin;
    }

    public final int getGlyphId() {
        return glyphId;
    }

    public final boolean hasWidth() {
        return this.hasWidth;
    }

    public final String getGlyphName() {
        return nameField;
    }

    public final double getAdvance() {
        return advance;
    }
}
