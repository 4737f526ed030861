package unnamed;

/** The image editor's filters, in the order EditorOptionsAdapter lists them. */
public enum EditorFilterType {
    NORMAL,
    AUTO_FIX,
    BRIGHTNESS,
    CONTRAST,
    DOC_CLEAN,
    BLACK_WHITE,
    GRAYSCALE,
    WARM,
    COOL,
    VINTAGE,
    INVERT
}
