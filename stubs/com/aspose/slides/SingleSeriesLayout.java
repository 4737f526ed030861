package com.aspose.slides;

import com.aspose.slides.internal.brush.GraphicsPath;

/** Stand-in for the library's SingleSeriesLayout class (not in the tree): written from its caller LabelLayout, which uses it,
 *  like a LegendEntryLine, as the legend key of a data label when the series is alone in its group; it is such a chart
 *  element layout. Its drawing is not available here. */
public class SingleSeriesLayout extends ChartElementLayout2 {
    public SingleSeriesLayout(DataPoint p0) {
    }
    @Override
    protected LineFormat collectSorted() {
        throw new UnsupportedOperationException("SingleSeriesLayout.collectSorted is not available here");
    }
    @Override
    protected boolean isEffectivelyVisible() {
        throw new UnsupportedOperationException("SingleSeriesLayout.isEffectivelyVisible is not available here");
    }
    @Override
    protected void buildPath(GraphicsPath path) {
        throw new UnsupportedOperationException("SingleSeriesLayout.buildPath is not available here");
    }
    @Override
    public int getRenderMode() {
        throw new UnsupportedOperationException("SingleSeriesLayout.getRenderMode is not available here");
    }
}
