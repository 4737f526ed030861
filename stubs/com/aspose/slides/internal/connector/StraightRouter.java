package com.aspose.slides.internal.connector;

import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.flattening.PathFlattener;
import com.aspose.slides.internal.flattening.RenderItem;
import com.aspose.slides.internal.layout.ItemBounds;

/** Stand-in for the router of pen line join 1 (not in the tree), written from OutlineBuilder.createJoin; its routing is not available here. */
public class StraightRouter implements SegmentTypes {
    public StraightRouter() {
    }
    @Override
    public void route(PathFlattener pathFlattener, RenderItem renderItem, PointF2 control, ItemBounds margins, boolean reversed) {
        throw new UnsupportedOperationException("StraightRouter.route is not available here");
    }
}
