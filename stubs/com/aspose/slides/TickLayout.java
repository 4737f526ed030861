package com.aspose.slides;

/** Stand-in for the library's TickLayout class (not in the tree): written from its caller AxisTickRenderer, which makes
 *  one layout node for each major or minor tick mark of an axis element, places it along the axis (position) and
 *  across it (offset), and adds it as a child. The tick lengths and the drawing of the mark are not available here. */
class TickLayout extends LayoutNode2 {
    private final AxisElementBase axisElement;
    private final boolean major;
    private float offset;
    private float position;

    TickLayout(AxisElementBase axisElement, boolean major) {
        this.axisElement = axisElement;
        this.major = major;
    }

    final AxisElementBase getAxisElement() {
        return axisElement;
    }

    final boolean isMajor() {
        return major;
    }

    final void setOffset(float value) {
        offset = value;
    }

    final float getOffset() {
        return offset;
    }

    final void setPosition(float value) {
        position = value;
    }

    final float getPosition() {
        return position;
    }

    final float getOuterLength() {
        throw new UnsupportedOperationException("TickLayout.getOuterLength is not available here");
    }

    final float getInnerLength() {
        throw new UnsupportedOperationException("TickLayout.getInnerLength is not available here");
    }

    @Override
    protected void onLayout() {
        throw new UnsupportedOperationException("TickLayout drawing is not available here");
    }
}
