package com.aspose.slides.internal.connector;

import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.flattening.PathFlattener;
import com.aspose.slides.internal.flattening.RenderItem;
import com.aspose.slides.internal.layout.ItemBounds;

/**
 * Stand-in for the line-join router of the stroker (not in the tree), written from its users: OutlineBuilder picks one
 * per pen line join (ElbowRouter, StraightRouter, PolylineRouter, all through RouteBase but StraightRouter) and
 * PathFlattener pairs each with a render item; route works out the join of the item's two sides.
 */
public interface SegmentTypes {
    void route(PathFlattener pathFlattener, RenderItem renderItem, PointF2 control, ItemBounds margins, boolean reversed);
}
