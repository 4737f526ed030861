package com.aspose.slides;

/** Stand-in for the library's entry of one shape read from a binary presentation's drawing records (not in the tree):
 *  written from its callers (the binary import: diagrams, picture frames, tables, connectors, video frames; the export
 *  context keeps them by shape id). Its members (the shape's records, attributes, factory, diagram node, layout id,
 *  entry type, ...) are not written yet. */
class ImageEntry {
}
