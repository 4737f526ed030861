package com.aspose.slides.internal.items;

/** Stand-in for the four numbers of a path segment node (not in the tree): written from its callers in geometry7 (ShapeSegment, SidedSegment, OffsetSegment, ArrowHead), which read them as plain fields (two offset pairs: tx/spPr and scale/order). */
public class ItemBounds {
    public float tx;
    public float spPr;
    public float scale;
    public float order;
}
