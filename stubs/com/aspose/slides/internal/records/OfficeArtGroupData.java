package com.aspose.slides.internal.records;

/**
 * Stand-in for the library's secondary shape property table (record type 0xF121, not in the tree): written from its
 * callers OfficeArtSpContainer and OfficeArtSpgrContainer. It has the layout of the tertiary table OfficeArtFopt,
 * whose reading and writing it takes, under its own type.
 */
public class OfficeArtGroupData extends OfficeArtFopt
{
    public OfficeArtGroupData()
    {
        getHeader().setType(0xF121);
    }
}
