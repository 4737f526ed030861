package com.aspose.slides.internal.font6;

/**
 * Stand-in for the font package's outline record type (not in the tree): the item type of RecordCollection, written
 * from its callers (CurveSetBuilder stores BoundingBox and CubicSegment items in record collections). Without it the
 * name fell through to java.lang.Record.
 */
public interface Record {
}
