package com.aspose.slides;

/** Stand-in for the library's equality comparer of picture fill formats (not in the tree): written from its caller
 *  FillFormatComparer. Picture fills compare and hash through their own equals and hashCode (the base class's
 *  defaults). */
class PictureFillFormatComparer extends EqualityComparerBase<IPictureFillFormat, PictureFillFormatComparer> {
    static final PictureFillFormatComparer instance = new PictureFillFormatComparer();
}
