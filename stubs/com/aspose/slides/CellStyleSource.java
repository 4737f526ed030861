package com.aspose.slides;

/** Stand-in for the library's table-style source of a cell: written from its callers in com.aspose.slides
 *  (ParagraphFormatEffectiveData); plain data only. */
public class CellStyleSource {
    private CellTextStyleProperties textStyleProperties;
    public CellTextStyleProperties getTextStyleProperties() { return textStyleProperties; }
}
