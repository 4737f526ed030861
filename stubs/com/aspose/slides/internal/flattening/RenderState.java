package com.aspose.slides.internal.flattening;

import com.aspose.slides.internal.color.PointF2;

/** Stand-in for the RenderState type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class RenderState {
    public BezierSolver bezier;
    public float[] coords;
    public PointF2 current;
    public PointF2 currentPoint;
    public Object dPts;
    public Object endPoint;
    public Object endTangent;
    public BezierSolver flatBuffer;
    public Object lastTurn;
    public Object spPr;
    public PointF2 startPoint;
    public PointF2 startTangent;
    public Object transformer;
}
