/*
 * Mutable holder for one converted path: its PathItems, optional stroke and fill styles, and start
 * and end points with their control points. No getter or setter checks or copies its value.
 */
package com.aspose.slides.internal.paths2;

import com.aspose.slides.internal.brush.PathStyle;
import com.aspose.slides.internal.color.PointF2;

public class PathData {
    /**
     * PathConverter.convertPath sets both startPoint and endPoint to null, so readers must allow
     * null here.
     */
    private PointF2 startPoint;
    private PathItems path;
    private PathStyle strokeStyle;
    private PathStyle fillStyle;
    /**
     * controlStart and controlEnd are plain fields with no link to startPoint or endPoint; setting
     * one leaves the others unchanged.
     */
    private PointF2 controlStart;
    private PointF2 endPoint;
    private PointF2 controlEnd;

    public PathItems getPath() {
        return path;
    }

    public PointF2 getEndPoint() {
        return endPoint;
    }

    public PointF2 getControlStart() {
        return controlStart;
    }

    public PointF2 getControlEnd() {
        return controlEnd;
    }

    public void setControlStart(PointF2 controlStart) {
        this.controlStart = controlStart;
    }


    public void setControlEnd(PointF2 controlEnd) {
        this.controlEnd = controlEnd;
    }

    public void setEndPoint(PointF2 endPoint) {
        this.endPoint = endPoint;
    }

    public void setStartPoint(PointF2 startPoint) {
        this.startPoint = startPoint;
    }

    public void setFillStyle(PathStyle fillStyle) {
        this.fillStyle = fillStyle;
    }

    public void setStrokeStyle(PathStyle strokeStyle) {
        this.strokeStyle = strokeStyle;
    }


    public void setPath(PathItems path) {
        this.path = path;
    }

    public PathStyle getStrokeStyle() {
        return strokeStyle;
    }

    public PointF2 getStartPoint() {
        return startPoint;
    }

    public PathStyle getFillStyle() {
        return fillStyle;
    }
}
