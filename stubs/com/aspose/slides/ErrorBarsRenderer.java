package com.aspose.slides;

import com.aspose.slides.internal.color.PointF2;

/** Stand-in for the library's error bar renderer of one data point (not in the tree): written from its callers
 *  (DataPoint makes one per visible X or Y error bar format, ErrorBarSeriesUpdater reads the format and draws the bar
 *  lines). It keeps its axis and point; drawing onto a surface is the renderer's and is not available here. */
class ErrorBarsRenderer {
    private final boolean isY;
    private final DataPoint point;

    ErrorBarsRenderer(boolean isY, DataPoint point) {
        this.isY = isY;
        this.point = point;
    }

    final DataPoint getPoint() {
        return point;
    }

    /** The series' error bar format of this renderer's axis. */
    final IErrorBarsFormat getErrorBars() {
        Object format = isY ? point.getSeries().getSeries().getErrorBarsYFormat() : point.getSeries().getSeries().getErrorBarsXFormat();
        return (IErrorBarsFormat) format;
    }

    final void drawErrorBarBetween(PointF2 from, PointF2 to) {
        throw new UnsupportedOperationException("error bar drawing is not available here");
    }

    final void drawErrorBar(float x1, float y1, float x2, float y2) {
        throw new UnsupportedOperationException("error bar drawing is not available here");
    }
}
