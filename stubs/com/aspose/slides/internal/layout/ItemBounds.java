package com.aspose.slides.internal.layout;

/**
 * Stand-in for the numbers that describe a path item's extent (not in the tree): written from its
 * callers, which read them as plain fields: the connector routers (x1, y1, x2, y2), path.Arranger
 * (left, top, right, bottom) and the segment drawers in io and renderers (offsetX, offsetY,
 * extentX, extentY).
 */
public class ItemBounds {
    public float x1;
    public float y1;
    public float x2;
    public float y2;
    public float left;
    public float top;
    public float right;
    public float bottom;
    public float offsetX;
    public float offsetY;
    public float extentX;
    public float extentY;
}
