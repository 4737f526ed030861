package com.aspose.slides;

/** Stand-in for the library's marker format of a rendered chart series (not in the tree): written from its callers
 *  (SeriesAdapter makes one from the render context, the series' marker and itself; the legend draws the series'
 *  marker through it; MarkerRenderer falls back on its default marker). Its work is not available here. */
public class PointMarkerFormat {
    public PointMarkerFormat(ChartRenderContext context, IMarker marker, SeriesAdapter series) {
    }

    public IMarker getDefaultMarker() {
        throw new UnsupportedOperationException("PointMarkerFormat.getDefaultMarker is not available here");
    }

    public void drawMarker(float x, float y, float size) {
        throw new UnsupportedOperationException("PointMarkerFormat.drawMarker is not available here");
    }
}
