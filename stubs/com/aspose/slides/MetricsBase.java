package com.aspose.slides;

import com.aspose.slides.internal.color.Font;

/** Stand-in for the library's MetricsBase class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class MetricsBase {
    public MetricsBase(Font p0) {
        font = p0;
    }

    /** The font whose metrics these are; design units are 1/1000 of its size. */
    private final Font font;

    protected float fromDesignUnits(int units) {
        return units * font.getSize() / 1000f;
    }
    public float getBaseline() {
        throw new UnsupportedOperationException("MetricsBase.getBaseline is not available here");
    }
    public float getMidHeight() {
        throw new UnsupportedOperationException("MetricsBase.getMidHeight is not available here");
    }
    public float getAscent() {
        throw new UnsupportedOperationException("MetricsBase.getAscent is not available here");
    }
    public float getCapHeight() {
        throw new UnsupportedOperationException("MetricsBase.getCapHeight is not available here");
    }
    public float getDescent() {
        throw new UnsupportedOperationException("MetricsBase.getDescent is not available here");
    }
    public float getEmHeight() {
        throw new UnsupportedOperationException("MetricsBase.getEmHeight is not available here");
    }
    public float getLineGap() {
        throw new UnsupportedOperationException("MetricsBase.getLineGap is not available here");
    }
    public float getSpaceWidth() {
        throw new UnsupportedOperationException("MetricsBase.getSpaceWidth is not available here");
    }
    public float getStrikeoutPosition() {
        throw new UnsupportedOperationException("MetricsBase.getStrikeoutPosition is not available here");
    }
    public float getUnderlinePosition() {
        throw new UnsupportedOperationException("MetricsBase.getUnderlinePosition is not available here");
    }
    public int getWeight() {
        throw new UnsupportedOperationException("MetricsBase.getWeight is not available here");
    }
    public float getXHeight() {
        throw new UnsupportedOperationException("MetricsBase.getXHeight is not available here");
    }
}
