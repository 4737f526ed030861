package com.aspose.slides;

/** Stand-in for the library's entry of one shape read from a binary presentation's drawing records (not in the tree):
 *  written from its callers (the binary import: diagrams, picture frames, tables, connectors, video frames; the export
 *  context keeps them by shape id). Most of its members (the shape's records, attributes, factory, diagram node,
 *  layout id, entry type, ...) are not written yet. */
class ImageEntry {
    /** Written from RenderingSerializer: the entry whose bounds are used first. */
    ImageEntry getPrimaryEntry() {
        throw new UnsupportedOperationException("ImageEntry.getPrimaryEntry is not available here");
    }
    /** Written from RenderingSerializer: the entry whose bounds are used when there is no primary one. */
    ImageEntry getSecondaryEntry() {
        throw new UnsupportedOperationException("ImageEntry.getSecondaryEntry is not available here");
    }
    com.aspose.slides.internal.color.Rectangle getBounds() {
        throw new UnsupportedOperationException("ImageEntry.getBounds is not available here");
    }
}
