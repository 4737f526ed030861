/*
 * Declares six frame style constants; their declaration order fixes each ordinal.
 */
package unnamed;

public enum PhotoFrameStyle {
    SIMPLE,
    DOUBLE_MATTE,
    POLAROID,
    CAPTION_BADGE,
    FILM_STRIP,
    OVAL_PORTRAIT
}
