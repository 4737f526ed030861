/*
 * Group of elements with a size in points and an index, and visitors are told when traversal
 * enters and leaves it. Width and height can also be read as rounded pixels.
 */
package com.aspose.slides.internal.geometry4;

import com.aspose.slides.internal.eh.SpecificException;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.visiting.VisitContext;
import com.aspose.slides.internal.binary.Units;

public class SizedGroup extends ElementGroup {
    private SizeF size = SizeF.Empty.copy();
    private int index = 0;
    private boolean expanded = false;

    public SizedGroup(float width, float height) {
        // The index defaults to 0.
        this(new SizeF(width, height), 0);
    }

    public final SizeF getSize() {
        return size;
    }

    public SizedGroup(SizeF size, int idx) {
        size.copyTo(this.size);
        index = idx;
    }

    @Override
    public void accept(ShapeVisitor visitor, VisitContext controller) {
        // Enter is paired with leave: if the child traversal throws a SpecificException, leave
        // runs before the exception is rethrown.
        visitor.enterSizedGroup(this);
        try {
            super.accept(visitor, controller);
        } catch (SpecificException ex) {
            visitor.leaveSizedGroup(this);
            throw ex;
        }

        visitor.leaveSizedGroup(this);
    }

    public final float getWidth() {
        return size.getWidth();
    }

    public final float getHeight() {
        return size.getHeight();
    }


    public final int getPixelWidth() {
        // The width is taken as points and converted to whole pixels with rounding.
        return Units.pointsToPixelsRounded(getWidth());
    }

    public final int getPixelHeight() {
        return Units.pointsToPixelsRounded(getHeight());
    }


    public final int getIndex() {
        return index;
    }
}
