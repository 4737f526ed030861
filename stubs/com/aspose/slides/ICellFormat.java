package com.aspose.slides;

/** Stand-in for the library's ICellFormat interface (not in the tree; CellFormatImpl implements it): the tree calls
 *  no member through it, the members CellFormatImpl overrides come from VersionedComponent. */
public interface ICellFormat {
}
