package com.aspose.slides;

/** Stand-in for the library's resolved table-style information of a cell: written from its callers in com.aspose.slides
 *  (LineFormatEffectiveData); plain data only. */
public class CellStyleInfo {
    private final CellBorderData borderData = new CellBorderData();
    public CellBorderData getBorderData() { return borderData; }
    private FillFormat format;
    /** The cell fill that the table style gives (EffectiveFillFormat reads its effective fill). */
    public FillFormat getFormat() { return format; }
}
