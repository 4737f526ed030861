package com.aspose.slides.internal.flattening;

/** Stand-in for the RenderState type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class RenderState {
    public Object bezier;
    public Object coords;
    public Object current;
    public Object currentPoint;
    public Object dPts;
    public Object endPoint;
    public Object endTangent;
    public Object flatBuffer;
    public Object lastTurn;
    public Object spPr;
    public Object startPoint;
    public Object startTangent;
    public Object transformer;
}
