package com.aspose.slides.internal.flattening;

/** Stand-in for the RenderItem type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class RenderItem {
    public Object bounds;
    public Object endTurn;
    public Object explosion;
    public Object firstA;
    public Object firstB;
    public Object firstSide;
    public Object innerOutline;
    public Object order;
    public Object outline;
    public Object primary;
    public Object primaryEnd;
    public Object primaryReversed;
    public Object primaryStart;
    public Object secondA;
    public Object secondB;
    public Object secondSide;
    public Object secondary;
    public Object secondaryEnd;
    public Object secondaryReversed;
    public Object secondaryStart;
    public Object spPr;
    public Object startTurn;
    public Object status;
    public Object transformer;
}
