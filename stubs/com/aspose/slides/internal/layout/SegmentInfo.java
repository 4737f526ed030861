package com.aspose.slides.internal.layout;

import com.aspose.slides.internal.color.PointF2;

/** Stand-in for the data a segment drawer works from (not in the tree): written from its callers in io (ArcSegmentDrawer, LineSegmentDrawer, SegmentDrawer) and renderers.ShapeRenderer: the pen location and the segment's extent. */
public class SegmentInfo {
    public PointF2 location = new PointF2();
    public ItemBounds bounds = new ItemBounds();
}
