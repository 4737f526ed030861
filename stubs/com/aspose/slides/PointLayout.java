package com.aspose.slides;

/** Stand-in for the library's PointLayout class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class PointLayout extends LayoutItem {
    public PointLayout(DataPoint p0) {
        super(p0);
    }
    private MarkerRenderer markerRenderer;
    public float getLabelX() {
        throw new UnsupportedOperationException("PointLayout.getLabelX is not available here");
    }
    public float getLabelY() {
        throw new UnsupportedOperationException("PointLayout.getLabelY is not available here");
    }
    public MarkerRenderer getMarkerRenderer() {
        return this.markerRenderer;
    }
    public boolean isVisible2() {
        throw new UnsupportedOperationException("PointLayout.isVisible2 is not available here");
    }
    public void setConnectorRouter(ElbowConnectorRouter p0) {
        throw new UnsupportedOperationException("PointLayout.setConnectorRouter is not available here");
    }
    public void setMarkerRenderer(MarkerRenderer p0) {
        this.markerRenderer = p0;
    }
}
