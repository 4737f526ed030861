package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * One step of a spotlight tour: the view to highlight (viewProvider), or a screen rect
 * (rectProvider) around it, the card's title and description, the cutout's shape, padding and
 * corner radius, and an optional prepare action run before the step shows.
 */
public final class SpotlightStep {
    public final Function0 viewProvider;
    public final int titleRes;
    public final int descRes;
    public final ShapeType shape;
    public final float padding;
    public final float cornerRadius;
    public final Function0 rectProvider;
    public final Function0 prepare;
    /** Distance kept from the screen edges (dp); 0 picks one from the target's width. */
    public final float edgeMargin;
    /** Whether a scrollable target is nudged to hint at more content. */
    public final boolean scrollIntoView;

    /**
     * mask marks the arguments left at their defaults (bit 4 padding 8 dp, bit 5 corner radius
     * 14 dp, bits 6 and 7 no rect provider / prepare action); a step scrolls its target into view
     * unless bit 9 is set.
     */
    public SpotlightStep(Function0 viewProvider, int titleRes, int descRes, ShapeType shape, float padding,
                         float cornerRadius, Function0 rectProvider, Function0 prepare, int mask) {
        this.viewProvider = viewProvider;
        this.titleRes = titleRes;
        this.descRes = descRes;
        this.shape = shape != null ? shape : ShapeType.ROUNDED_RECTANGLE;
        this.padding = (mask & 0x10) != 0 ? 8f : padding;
        this.cornerRadius = (mask & 0x20) != 0 ? 14f : cornerRadius;
        this.rectProvider = (mask & 0x40) != 0 ? null : rectProvider;
        this.prepare = (mask & 0x80) != 0 ? null : prepare;
        this.edgeMargin = 0f;
        this.scrollIntoView = (mask & 0x200) == 0;
    }
}
