/*
 * The thirteen table-style parts come as Format and Text getter pairs: banded rows and columns 1
 * and 2, first and last row and column, the four corner cells and the whole table. In this stub
 * every getter, like getPresentation, getStyleReference, the fill and tab getters and get_Item,
 * throws UnsupportedOperationException instead of returning a value.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;

/** Stand-in for the library's DiagramShape class (not in the tree): a table style (id, name, background and the thirteen
 *  parts, each a cell style and a text style), as read from and written to the tree's TableStyle2 element and read by
 *  tables, rows, columns and cells; written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class DiagramShape implements ParentObject {
    public TextFormatState getBand1HFormat() {
        throw new UnsupportedOperationException("DiagramShape.getBand1HFormat is not available here");
    }
    public TextProperties getBand1HText() {
        throw new UnsupportedOperationException("DiagramShape.getBand1HText is not available here");
    }
    public TextFormatState getBand1VFormat() {
        throw new UnsupportedOperationException("DiagramShape.getBand1VFormat is not available here");
    }
    public TextProperties getBand1VText() {
        throw new UnsupportedOperationException("DiagramShape.getBand1VText is not available here");
    }
    public TextFormatState getBand2HFormat() {
        throw new UnsupportedOperationException("DiagramShape.getBand2HFormat is not available here");
    }
    public TextProperties getBand2HText() {
        throw new UnsupportedOperationException("DiagramShape.getBand2HText is not available here");
    }
    public TextFormatState getBand2VFormat() {
        throw new UnsupportedOperationException("DiagramShape.getBand2VFormat is not available here");
    }
    public TextProperties getBand2VText() {
        throw new UnsupportedOperationException("DiagramShape.getBand2VText is not available here");
    }
    public Object getFillSource() {
        throw new UnsupportedOperationException("DiagramShape.getFillSource is not available here");
    }
    public Object getFillTarget() {
        throw new UnsupportedOperationException("DiagramShape.getFillTarget is not available here");
    }
    public TextFormatState getFirstColFormat() {
        throw new UnsupportedOperationException("DiagramShape.getFirstColFormat is not available here");
    }
    public TextProperties getFirstColText() {
        throw new UnsupportedOperationException("DiagramShape.getFirstColText is not available here");
    }
    public TextFormatState getFirstRowFormat() {
        throw new UnsupportedOperationException("DiagramShape.getFirstRowFormat is not available here");
    }
    public TextProperties getFirstRowText() {
        throw new UnsupportedOperationException("DiagramShape.getFirstRowText is not available here");
    }
    public TextFormatState getLastColFormat() {
        throw new UnsupportedOperationException("DiagramShape.getLastColFormat is not available here");
    }
    public TextProperties getLastColText() {
        throw new UnsupportedOperationException("DiagramShape.getLastColText is not available here");
    }
    public TextFormatState getLastRowFormat() {
        throw new UnsupportedOperationException("DiagramShape.getLastRowFormat is not available here");
    }
    public TextProperties getLastRowText() {
        throw new UnsupportedOperationException("DiagramShape.getLastRowText is not available here");
    }
    public TextFormatState getNeCellFormat() {
        throw new UnsupportedOperationException("DiagramShape.getNeCellFormat is not available here");
    }
    public TextProperties getNeCellText() {
        throw new UnsupportedOperationException("DiagramShape.getNeCellText is not available here");
    }
    public TextFormatState getNwCellFormat() {
        throw new UnsupportedOperationException("DiagramShape.getNwCellFormat is not available here");
    }
    public TextProperties getNwCellText() {
        throw new UnsupportedOperationException("DiagramShape.getNwCellText is not available here");
    }
    public IPresentation getPresentation() {
        throw new UnsupportedOperationException("DiagramShape.getPresentation is not available here");
    }
    public TextFormatState getSeCellFormat() {
        throw new UnsupportedOperationException("DiagramShape.getSeCellFormat is not available here");
    }
    public TextProperties getSeCellText() {
        throw new UnsupportedOperationException("DiagramShape.getSeCellText is not available here");
    }
    public StyleReference getStyleReference() {
        throw new UnsupportedOperationException("DiagramShape.getStyleReference is not available here");
    }
    public TextFormatState getSwCellFormat() {
        throw new UnsupportedOperationException("DiagramShape.getSwCellFormat is not available here");
    }
    public TextProperties getSwCellText() {
        throw new UnsupportedOperationException("DiagramShape.getSwCellText is not available here");
    }
    public Object getTabList() {
        throw new UnsupportedOperationException("DiagramShape.getTabList is not available here");
    }
    public TextFormatState getWholeTblFormat() {
        throw new UnsupportedOperationException("DiagramShape.getWholeTblFormat is not available here");
    }
    public TextProperties getWholeTblText() {
        throw new UnsupportedOperationException("DiagramShape.getWholeTblText is not available here");
    }
    public IPPImage get_Item(int p0) {
        throw new UnsupportedOperationException("DiagramShape.get_Item is not available here");
    }
}
