package com.aspose.slides;

import com.aspose.slides.internal.color.PointF2;

/**
 * Stand-in for the chart layout's data label anchor record (not in the tree): written from BarGeometry, its caller.
 * The series and point it labels, the anchor point, whether the anchor is fixed (given with a sign) and the sign.
 */
class ChartLabelPosition {
    private final int seriesIndex;
    private final int pointIndex;
    private final PointF2 position;
    private final boolean anchored;
    private final boolean negative;

    ChartLabelPosition(int seriesIndex, int pointIndex, PointF2 position) {
        this(seriesIndex, pointIndex, position, false, false);
    }

    ChartLabelPosition(int seriesIndex, int pointIndex, PointF2 position, boolean negative) {
        this(seriesIndex, pointIndex, position, true, negative);
    }

    private ChartLabelPosition(int seriesIndex, int pointIndex, PointF2 position, boolean anchored, boolean negative) {
        this.seriesIndex = seriesIndex;
        this.pointIndex = pointIndex;
        this.position = position;
        this.anchored = anchored;
        this.negative = negative;
    }

    final int getSeriesIndex() {
        return seriesIndex;
    }

    final int getPointIndex() {
        return pointIndex;
    }

    final PointF2 getPosition() {
        return position;
    }

    final boolean isAnchored() {
        return anchored;
    }

    final boolean isNegative() {
        return negative;
    }
}
