/*
 * Abstract stroker whose applyStroke only calls addEndCap with the item, point and bounds.
 * Subclasses inherit this step and add their own figure handling.
 */
package com.aspose.slides.internal.path;

import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.outline.ItemBounds;
import com.aspose.slides.internal.flattening.PathFlattener;
import com.aspose.slides.internal.flattening.RenderItem;

public abstract class LayoutStep extends PathStroker {
    @Override
    protected void applyStroke(RenderItem item, PointF2 spPr, ItemBounds handle) {
        addEndCap(item, spPr, handle);
    }

    public LayoutStep(PathFlattener flattener) {
        super(flattener);
    }
}
