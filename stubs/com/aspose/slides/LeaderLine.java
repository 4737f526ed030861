package com.aspose.slides;

/** Stand-in for the library's label layout of one layout item (not in the tree): written from its callers (the series
 *  layouts make one per labelled point and keep it among their label layouts). The same job as DataLabelBinding, whose
 *  layout item it hands back under the names its callers use (getOwner, getLabel, getPointLayout, getTargetItem). */
class LeaderLine extends DataLabelBinding {
    LeaderLine(LayoutItem owner) {
        super(owner);
    }

    final LayoutItem getOwner() {
        return resetFlags();
    }

    final LayoutItem getLabel() {
        return resetFlags();
    }

    final LayoutItem getPointLayout() {
        return resetFlags();
    }

    final LayoutItem getTargetItem() {
        return resetFlags();
    }
    final LayoutItem getColumn() {
        return resetFlags();
    }

    final float getX() {
        return getOffsetX();
    }

    final float getY() {
        return getOffsetY();
    }

    final com.aspose.slides.internal.color.RectangleF getLayoutRect() {
        return getBounds();
    }
}
