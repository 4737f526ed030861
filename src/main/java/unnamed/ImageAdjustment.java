package unnamed;

/**
 * Per-slot photo adjustment of the multi-photo studio: zoom, turn, pan in preview pixels, flips,
 * colour filter and how the photo fills its slot.
 */
public final class ImageAdjustment {
    public float scale = 1f;
    public float rotation;
    public float offsetX;
    public float offsetY;
    public boolean flipHorizontal;
    public boolean flipVertical;
    public FilterType filter = FilterType.ORIGINAL;
    public SlotScaleMode scaleMode = SlotScaleMode.FILL;

    public ImageAdjustment copy() {
        ImageAdjustment c = new ImageAdjustment();
        c.scale = scale;
        c.rotation = rotation;
        c.offsetX = offsetX;
        c.offsetY = offsetY;
        c.flipHorizontal = flipHorizontal;
        c.flipVertical = flipVertical;
        c.filter = filter;
        c.scaleMode = scaleMode;
        return c;
    }
}
