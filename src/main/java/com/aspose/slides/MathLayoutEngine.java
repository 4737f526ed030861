/*
 * Lays out a math paragraph as a horizontal row of block layouts, one for each math block. The
 * constructor builds the children, and updateBounds lays them out at the current size, restores
 * the position from the context and commits. Measuring sizes the element to the union of the child
 * bounds, and arranging places children left to right and then moves them down by an amount chosen
 * from the paragraph justification.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.internal.color.PointF2;

class MathLayoutEngine extends LayoutElement {
    private final MathTextContext context;

    public final MathTextContext getContext() {
        return context;
    }

    public final void relayout() {
        updateBounds();
        refresh();
    }

    /**
     * The element's own width and height are the available size, so the constructor's initial size
     * or the last measured size drives this pass. The position is set again from the context after
     * layout.
     */
    public final void updateBounds() {
        layout(new PointF2((float) getWidth(), (float) getHeight()));

        setTop(context.getTopInset());
        setLeft(context.getBottomInset());

        commitLayout();
    }

    /**
     * Children follow the paragraph's block order, and onArrange places them left to right in that
     * order.
     */
    MathLayoutEngine(MathTextContext context) {
        super(null);
        this.context = context;
        setHeight(context.getLeftInset());
        setWidth(context.getRightInset());
        setTop(context.getTopInset());
        setLeft(context.getBottomInset());
        IGenericEnumerator<IMathBlock> enumerator = context.getParagraph().iterator();
        try {
            while (enumerator.hasNext()) {
                MathBlock block = (MathBlock) enumerator.next();
                this.addChild(new MathBlockLayout(this.context, block));
            }
        } finally {
            if (TypeUtil.canCastTo(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
    }

    @Override
    public void onLayout(PointF2 s) {
        LayoutElement[] contents = getChildren();
        for (LayoutElement contentPart : contents) {
            contentPart.layout(s);
        }
    }

    @Override
    public void initialize() {
    }

    @Override
    public void onMeasure(PointF2 parentSize) {
        // Starts from an empty rectangle, so the first child's bounds are copied as is and later
        // ones are unioned in.
        RectangleF childsBound = new RectangleF(Float.NaN, Float.NaN, 0, 0);

        for (LayoutElement child : getChildren()) {

            RectangleF childRect = childsBound.isEmpty() ? child.getBounds() :
                    RectangleF.union(childsBound.copy(), child.getBounds().copy());

            childRect.copyTo(childsBound);
        }

        setWidth(childsBound.getWidth());
        setHeight(childsBound.getHeight());
    }

    @Override
    public void onArrange(PointF2 parentSize) {
        RectangleF childsBound = new RectangleF(Float.NaN, Float.NaN, 0, 0);

        for (LayoutElement child : getChildren()) {
            // Each child starts where the children placed so far end
            if (!childsBound.isEmpty()) {
                child.setLeft(childsBound.getWidth());
            }

            RectangleF childRect = childsBound.isEmpty() ? child.getBounds() :
                    RectangleF.union(childsBound.copy(), child.getBounds().copy());

            childRect.copyTo(childsBound);
        }

        // Free vertical space. Example: a parent height of 100 and a content height of 40 give
        // innerHeight 60 and offset 30. Justification 3 or 4 then adds 30 to each child's top, 2
        // adds 60, and any other value leaves the tops unchanged. Content taller than the parent
        // makes these shifts negative.
        float innerHeight = parentSize.getY() - childsBound.getHeight();
        float offset = innerHeight / 2;

        // Shift the children according to the paragraph justification
        for (LayoutElement child : getChildren()) {
            switch (context.getParagraph().getJustification()) {

                case 3:
                case 4:
                    child.setTop(child.getTop() + offset);
                    break;
                case 2:
                    child.setTop(child.getTop() + innerHeight);
                    break;
            }

            child.updatePosition();
        }
    }
}
