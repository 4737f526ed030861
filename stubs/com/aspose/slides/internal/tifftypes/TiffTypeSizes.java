package com.aspose.slides.internal.tifftypes;

/** Stand-in for the library's table of TIFF field sizes (not in the tree): written from its callers under com/aspose. Bytes per value of each TIFF 6.0 field type, indexed by the type code. */
public class TiffTypeSizes
{
    // 1 BYTE, 2 ASCII, 3 SHORT, 4 LONG, 5 RATIONAL, 6 SBYTE, 7 UNDEFINED, 8 SSHORT, 9 SLONG, 10 SRATIONAL, 11 FLOAT, 12 DOUBLE, 13 IFD
    private static final int[] SIZES = { 0, 1, 1, 2, 4, 8, 1, 1, 2, 4, 8, 4, 8, 4 };

    public static int[] getSizes() { return SIZES.clone(); }
}
