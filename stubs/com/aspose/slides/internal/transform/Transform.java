package com.aspose.slides.internal.transform;

import com.aspose.slides.internal.outline.ItemBounds;

/** Stand-in for the Transform type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class Transform {
    public boolean isFlipped() {
        throw new UnsupportedOperationException("Transform.isFlipped is not available here");
    }
    public ItemBounds transform(float dx, float dy) {
        throw new UnsupportedOperationException("Transform.transform is not available here");
    }
    public ItemBounds transformUnit(float dx, float dy) {
        throw new UnsupportedOperationException("Transform.transformUnit is not available here");
    }
}
