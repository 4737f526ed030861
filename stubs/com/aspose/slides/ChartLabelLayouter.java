package com.aspose.slides;

import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.SizeF;

/** Stand-in for the library's ChartLabelLayouter class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ChartLabelLayouter {
    private final AxisLayout2 axisLayout;
    private final ChartLayoutManager layoutManager;

    public ChartLabelLayouter(AxisLayout2 p0, ChartLayoutManager p1) {
        axisLayout = p0;
        layoutManager = p1;
    }

    /** The axes layout whose labels this places. */
    final AxisLayout2 getAxisLayout() {
        return axisLayout;
    }

    final ChartLayoutManager getLayoutManager() {
        return layoutManager;
    }

    /** The chart's render context (size, plot area, series), through the layout manager. */
    final ChartRenderContext getChartLayout() {
        return layoutManager.getChartLayout();
    }

    final ChartRenderContext getRootLayout() {
        return layoutManager.getChartLayout();
    }
    // The subclasses implement either arrange/adjustLabelOffsets or layoutAxis/adjustLayout (two names of one step).
    void adjustLabelOffsets(com.aspose.slides.internal.color.PointF2[] p0, com.aspose.slides.internal.color.SizeF[] p1) {
        adjustLayout(p0, p1);
    }
    void adjustLayout(PointF2[] p0, SizeF[] p1) {
        throw new UnsupportedOperationException("ChartLabelLayouter.adjustLayout is not available here");
    }
    void arrange(PointF2 p0) {
        layoutAxis(p0);
    }
    void layoutAxis(PointF2 p0) {
        throw new UnsupportedOperationException("ChartLabelLayouter.layoutAxis is not available here");
    }
    /** The axis whose labels lie on one side of the plot (axis position 0 bottom, 1 left, 2 right, 3 top), or null. */
    final AxisElementBase getLabelsAt(int position) {
        AxisElementBase[] axes = { axisLayout.getPrimaryCategoryAxis(), axisLayout.getPrimaryValueAxis(),
                axisLayout.getSecondaryValueAxis(), axisLayout.collectSorted() };
        for (AxisElementBase axis : axes) {
            if (axis != null && axis.getAxisPosition() == position) {
                return axis;
            }
        }
        return null;
    }

    final AxisElementBase getBottomLabels() {
        return getLabelsAt(0);
    }

    final AxisElementBase getLeftLabels() {
        return getLabelsAt(1);
    }

    final AxisElementBase getRightLabels() {
        return getLabelsAt(2);
    }

    final AxisElementBase getTopLabels() {
        return getLabelsAt(3);
    }
    /** Places the plot slot in the chart with the given room left on each side of it (the label layouters' margins). */
    final void applyOffsets(PointF2[] position, SizeF[] size, float left, float right, float bottom, float top) {
        position[0].setX(left);
        position[0].setY(top);
        size[0].setWidth(getChartLayout().getWidth() - left - right);
        size[0].setHeight(getChartLayout().getHeight() - top - bottom);
    }

    final void distributeSpace(PointF2[] position, SizeF[] size, float left, float right, float top, float bottom) {
        applyOffsets(position, size, left, right, bottom, top);
    }
}
