package com.aspose.slides.internal.flattening;

import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.geometry9.Orientations;

/**
 * Stand-in for the path flattener's stroking state (not in the tree), written from its callers (path.PathStroker and
 * its steps, the connector routers): the current and end points and tangents, the last turn, the curve solver with its
 * root buffer, and the item transformer. The point values start at the origin.
 */
public class RenderState {
    public BezierSolver bezier;
    public float[] coords;
    public PointF2 current;
    public PointF2 currentPoint;
    public PointF2 dPts = new PointF2();
    public PointF2 endPoint;
    public PointF2 endTangent = new PointF2();
    public float[] flatBuffer;
    public Orientations.Turn lastTurn;
    public PointF2 spPr = new PointF2();
    public PointF2 startPoint;
    public PointF2 startTangent;
    public com.aspose.slides.internal.transform.Transformer transformer;
}
