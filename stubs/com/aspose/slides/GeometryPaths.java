package com.aspose.slides;

import com.aspose.slides.internal.color.RectangleF;

/** Stand-in for the library's GeometryPaths class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class GeometryPaths {
    private GeometryConnection[] connections;
    private int geometryType;
    private AdjustmentValue[] guides;
    private GeometryGuide[] pathSegments;
    private GeometryConnection[] textRects;
    public RectangleF computeBounds(GeometryShape p0, float p1, float p2, float p3, float p4) {
        throw new UnsupportedOperationException("GeometryPaths.computeBounds is not available here");
    }
    public static GeometryPaths copyOf(GeometryPaths p0) {
        throw new UnsupportedOperationException("GeometryPaths.copyOf is not available here");
    }
    public ShapeElement[] createElements(Shape p0, float p1, float p2, float p3, float p4) {
        throw new UnsupportedOperationException("GeometryPaths.createElements is not available here");
    }
    public Object getAdjustments() {
        throw new UnsupportedOperationException("GeometryPaths.getAdjustments is not available here");
    }
    public GeometryConnection[] getConnections() {
        return this.connections;
    }
    public int getCount() {
        throw new UnsupportedOperationException("GeometryPaths.getCount is not available here");
    }
    public GeometryConnection[] getEndPoints() {
        throw new UnsupportedOperationException("GeometryPaths.getEndPoints is not available here");
    }
    public int getGeometryType() {
        return this.geometryType;
    }
    public AdjustmentValue[] getGuides() {
        return this.guides;
    }
    public GeometryHandle[] getPathCommands() {
        throw new UnsupportedOperationException("GeometryPaths.getPathCommands is not available here");
    }
    public GeometryGuide[] getPathSegments() {
        return this.pathSegments;
    }
    public GeometryPath[] getPaths() {
        throw new UnsupportedOperationException("GeometryPaths.getPaths is not available here");
    }
    public Object getPresetName() {
        throw new UnsupportedOperationException("GeometryPaths.getPresetName is not available here");
    }
    public int getPresetType() {
        throw new UnsupportedOperationException("GeometryPaths.getPresetType is not available here");
    }
    public GeometryData[] getShapePaths() {
        throw new UnsupportedOperationException("GeometryPaths.getShapePaths is not available here");
    }
    public GeometryConnection[] getStartPoints() {
        throw new UnsupportedOperationException("GeometryPaths.getStartPoints is not available here");
    }
    public GeometryConnection[] getTextRects() {
        return this.textRects;
    }
    public void setAdjustHandles(Object p0) {
        throw new UnsupportedOperationException("GeometryPaths.setAdjustHandles is not available here");
    }
    public void setConnections(GeometryConnection[] p0) {
        this.connections = p0;
    }
    public void setEndPoints(GeometryConnection[] p0) {
        throw new UnsupportedOperationException("GeometryPaths.setEndPoints is not available here");
    }
    public void setGeometryType(int p0) {
        this.geometryType = p0;
    }
    public void setGuideMap(Object p0) {
        throw new UnsupportedOperationException("GeometryPaths.setGuideMap is not available here");
    }
    public void setGuides(AdjustmentValue[] p0) {
        this.guides = p0;
    }
    public void setPathCommands(Object p0) {
        throw new UnsupportedOperationException("GeometryPaths.setPathCommands is not available here");
    }
    public void setPathSegments(GeometryGuide[] p0) {
        this.pathSegments = p0;
    }
    public void setPaths(GeometryPath[] p0) {
        throw new UnsupportedOperationException("GeometryPaths.setPaths is not available here");
    }
    public void setSegments(GeometryGuide[] p0) {
        throw new UnsupportedOperationException("GeometryPaths.setSegments is not available here");
    }
    public void setStartPoints(GeometryConnection[] p0) {
        throw new UnsupportedOperationException("GeometryPaths.setStartPoints is not available here");
    }
    public void setPresetType(int p0) {
        throw new UnsupportedOperationException("GeometryPaths.setPresetType is not available here");
    }
    public void setState(int p0) {
        throw new UnsupportedOperationException("GeometryPaths.setState is not available here");
    }
    public void setTextRects(GeometryConnection[] p0) {
        this.textRects = p0;
    }
}
