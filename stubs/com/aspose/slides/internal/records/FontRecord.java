package com.aspose.slides.internal.records;

/**
 * Stand-in for the library's shape's client text box container (record type 0xF00D, not in the tree): written from
 * its caller OfficeArtSpContainer.getClientRule. Its children (the shape's text records) are read and written by the
 * container base.
 */
public class FontRecord extends EscherContainer
{
    public FontRecord()
    {
        super(0xF00D);
    }

    /** The text block that the text box's records make up. */
    public final ParentRecord getFontData()
    {
        throw new UnsupportedOperationException("FontRecord.getFontData is not available here");
    }

    /** Reads the text box's records from a part's bytes, keeping the header set beforehand. */
    public final void read(com.aspose.slides.internal.fileio.BinaryReader reader)
    {
        throw new UnsupportedOperationException("FontRecord.read is not available here");
    }
}
