package unnamed;

/** What a touch on StickerOverlayView does to the selected sticker. */
public enum InteractionMode {
    NONE,
    DRAG,
    SCALE_ROTATE
}
