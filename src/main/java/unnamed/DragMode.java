package unnamed;

/**
 * What a touch on the custom print canvas does: nothing, move the item, resize it from its
 * corner handle, rotate it, or one of the handle actions (flip, delete, duplicate, aspect lock).
 * Every resize mode's name contains "SCALE".
 */
public enum DragMode {
    NONE,
    DRAG,
    SCALE_BOTTOM_RIGHT,
    SCALE_BOTTOM_LEFT,
    SCALE_TOP_RIGHT,
    SCALE_TOP_LEFT,
    ROTATE,
    FLIP_H,
    FLIP_V,
    DELETE,
    DUPLICATE,
    TOGGLE_ASPECT_LOCK
}
