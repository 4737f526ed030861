/*
 * Finds, for one slide, the slide one level up in its hierarchy: the master for a layout slide,
 * the layout for an ordinary slide, and none for a master or handout master. At construction it
 * takes the largest placeholder index from that parent and keeps it as a settable value. It also
 * forwards placeholder-type lookups to the same parent. Any other slide type makes both lookups
 * throw InvalidOperationException, so construction fails for it.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.odf.LayoutContext;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;

class PlaceholderIndexTracker {
    /**
     * Keeps, in slide order, the shapes whose placeholder is non-null; the cast to Placeholder
     * does not change that test.
     */
    private List<Shape> getPlaceholders(BaseSlide slide) {
        List<Shape> placeholders = new List<Shape>();

        List.Enumerator<Shape> enumerator = slide.getShapeList().iterator();
        try {
            while (enumerator.hasNext()) {
                Shape shape = enumerator.next();
                if ((Placeholder)shape.getPlaceholder() != null)
                    placeholders.addItem(shape);
            }
        } finally {
            if (TypeUtil.implementsInterface(enumerator, IDisposable.class))
                enumerator.dispose();
        }

        return placeholders;
    }

    // Placeholder indices are compared as unsigned 32-bit values
    private long maxIndex(List<Shape> shapes) {
        // Starts at 0, so an empty list yields 0. Masking both sides to 32 bits makes an index of
        // -1 rank above 5.
        List.Enumerator<Shape> enumerator = shapes.iterator();
        long max = 0;
        try {
            while (enumerator.hasNext()) {
                Shape shape = enumerator.next();
                if ((long)(shape.getPlaceholder().getIndex() & 0xffffffffL) > (max & 0xffffffffL))
                    max = shape.getPlaceholder().getIndex();
            }
        } finally {
            if (TypeUtil.implementsInterface(enumerator, IDisposable.class))
                enumerator.dispose();
        }

        return max;
    }

    private long computeMaxIndex(BaseSlide slide) {
        return maxIndex(getPlaceholders(slide));
    }

    /**
     * Created empty in the constructor and not filled by this class.
     */
    private final Dictionary<Integer, Shape> placeholderShapes;
    public final Dictionary<Integer, Shape> getPlaceholderShapes() { return placeholderShapes; }

    private final BaseSlide slide;
    public final BaseSlide getSlide() { return slide; }

    public final boolean isSlide() {
        return TypeUtil.isInstance(slide, Slide.class);
    }

    public final boolean isLayoutSlide() {
        return TypeUtil.isInstance(slide, LayoutSlide.class);
    }

    public final boolean isMasterSlide() {
        return TypeUtil.isInstance(slide, MasterSlide.class);
    }

    public final boolean isMasterHandoutSlide() {
        return TypeUtil.isInstance(slide, MasterHandoutSlide.class);
    }

    private final LayoutContext layoutContext;

    private long maxPlaceholderIndex;
    public final long getMaxPlaceholderIndex() { return maxPlaceholderIndex; }
    public final void setMaxPlaceholderIndex(long value) { maxPlaceholderIndex = value; }

    public final long calculateMaxPlaceholderIndex() {
        if (!isMasterSlide() && !isMasterHandoutSlide()) {
            Object master;
            if (isLayoutSlide()) {
                master = ((LayoutSlide)getSlide()).getMasterSlide();
            } else if (isSlide()) {
                master = ((Slide)getSlide()).getLayoutSlide();
            } else {
                // A slide that is none of the four handled kinds has no known parent.
                throw new InvalidOperationException();
            }
            return computeMaxIndex((BaseSlide) master);
        }
        return 0;
    }

    public PlaceholderIndexTracker(BaseSlide slide, LayoutContext layoutContext) {
        this.placeholderShapes = new Dictionary<Integer, Shape>();
        // The dictionary is created before the null check, and the slide is assigned before
        // calculateMaxPlaceholderIndex, which reads it.
        if (slide == null)
            throw new ArgumentNullException("slide");
        this.slide = slide;
        this.layoutContext = layoutContext;
        this.maxPlaceholderIndex = calculateMaxPlaceholderIndex();
    }

    /**
     * Uses the same parent lookup as calculateMaxPlaceholderIndex; master and handout master
     * slides return null instead of a shape.
     */
    public final Shape findMasterShape(byte placeholderType) {
        if (!isMasterSlide() && !isMasterHandoutSlide()) {
            Object master;
            if (isLayoutSlide()) {
                master = ((LayoutSlide)getSlide()).getMasterSlide();
            } else if (isSlide()) {
                master = ((Slide)getSlide()).getLayoutSlide();
            } else {
                throw new InvalidOperationException();
            }
            return ((BaseSlide) master).findMasterShape(placeholderType);
        }
        return null;
    }
}
