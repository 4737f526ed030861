package com.aspose.slides;

/** Stand-in for the library's text properties of a table-style part (tcTxStyle): written from its callers in
 *  com.aspose.slides (ParagraphFormatEffectiveData); plain data only (-1 means "not set"). */
public class CellTextStyleProperties implements ParentObject {
    private byte boldState = -1;
    private byte italicState = -1;
    private IColorFormat fontColor;
    private int fontCollection;
    public byte getBoldState() { return boldState; }
    public byte getItalicState() { return italicState; }
    public IColorFormat getFontColor() { return fontColor; }
    public int getFontCollection() { return fontCollection; }
    public IPPImage get_Item(int index) {
        throw new UnsupportedOperationException("CellTextStyleProperties.get_Item is not available here");
    }
}
