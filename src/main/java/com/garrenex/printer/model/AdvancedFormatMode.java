package com.garrenex.printer.model;

/**
 * The advanced print format a PhotoArrangePageLayout lays out: several photos in a grid, one
 * photo tiled as a poster, or one framed photo.
 */
public enum AdvancedFormatMode {
    MULTIPLE_PHOTOS,
    POSTER,
    FRAME
}
