package com.aspose.slides.internal.imageutil;

/**
 * Stand-in for a property set value kind that the tree names but never makes (not in the tree):
 * SummaryInformation.getFirstShortProperty looks for one among a section's values. No value of the
 * tree is of this kind, so that lookup finds none.
 */
public interface ShortProperty extends ByteSerializable {
}
