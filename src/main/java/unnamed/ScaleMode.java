package unnamed;

/**
 * Placement of an image or page inside the printable area of Print Studio. The position of each
 * constant matters: ActivityPageLayout.computeFitRect and the print adapter's page writer switch on
 * the ordinal (0 only shrinks, 2 fills, the rest fit; 4, 5, 8 align left, 7, 10 right; 1, 4-7 align
 * to the top, 8-10 to the bottom). TOP and TOP_LEFT hold ordinals 1 and 4, which no chip offers.
 */
public enum ScaleMode {
    CENTER,
    TOP,
    CROP,
    FIT,
    TOP_LEFT,
    CENTER_TOP_LEFT,
    TOP_CENTER,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_CENTER,
    BOTTOM_RIGHT
}
