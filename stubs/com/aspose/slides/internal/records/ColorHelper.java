package com.aspose.slides.internal.records;

/**
 * Stand-in for the library's helper that IndentLevelRecord asks for a default level (not in the tree): written from
 * its caller, IndentLevelRecord.findInheritedLevel, which passes the two bytes of a shape's 0x0BC3 placeholder record
 * (OfficeArtColorInfo's flag count and colour index). The table from those bytes to a level is not shown in the tree.
 */
public final class ColorHelper
{
    private ColorHelper()
    {
    }

    public static int toColor(int flagCount, int colorIndex)
    {
        throw new UnsupportedOperationException("the level table of placeholder records is not available here");
    }
}
