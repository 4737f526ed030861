/*
 * Fixed pair of an advance width and a signed left side bearing for one glyph; advanceWidth is an
 * int, so it can hold the unsigned 16-bit value HmtxTable reads.
 */
package com.aspose.slides.internal.opentype;

public class HorMetric {
    private int advanceWidth;

    public final int getAdvanceWidth() {
        return advanceWidth;
    }

    private void setAdvanceWidth(int value) {
        advanceWidth = value;
    }

    private short leftSideBearing;

    public final short getLeftSideBearing() {
        return leftSideBearing;
    }

    private void setLeftSideBearing(short value) {
        leftSideBearing = value;
    }

    public HorMetric(int advanceWidth, short leftSideBearing) {
        setAdvanceWidth(advanceWidth);
        setLeftSideBearing(leftSideBearing);
    }
}
