package com.aspose.slides.internal.path;

import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.flattening.PathFlattener;
import com.aspose.slides.internal.flattening.RenderItem;
import com.aspose.slides.internal.outline.ItemBounds;

/** Stand-in for the stroke step that PathFlattener starts each figure with (not in the tree), written from its caller; a PathStroker like Arranger and Reset. Its stroke shape is not available here. */
public class LineHandler extends PathStroker {
    public LineHandler(PathFlattener a0) {
        super(a0);
    }
    @Override
    protected void applyStroke(RenderItem item, PointF2 direction, ItemBounds bounds) {
        throw new UnsupportedOperationException("LineHandler.applyStroke is not available here");
    }
}
