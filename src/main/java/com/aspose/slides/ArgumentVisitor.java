/*
 * Bar-point layout whose target takes exactly the minimum size it is given, with width and height
 * copied straight from it.
 */
package com.aspose.slides;

import com.aspose.slides.internal.color.PointF2;

class ArgumentVisitor extends BarPointLayout {

    public ArgumentVisitor(DataPoint point) {
        super(point);
    }

    @Override
    protected void onLayoutTarget(PointF2 minSize) {
        this.setWidth(minSize.getWidth());
        this.setHeight(minSize.getHeight());
    }
}
