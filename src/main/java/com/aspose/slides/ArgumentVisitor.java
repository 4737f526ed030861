package com.aspose.slides;

class ArgumentVisitor extends BarPointLayout {

    public ArgumentVisitor(DataPoint point) {
        super(point);
    }

    /**
     * Uses the minimum size as the final width and height.
     */
    @Override
    protected void layout(PointF2D minSize) {
        this.setWidth(minSize.getWidth());
        this.setHeight(minSize.getHeight());
    }
}
