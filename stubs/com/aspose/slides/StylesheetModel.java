package com.aspose.slides;

import com.aspose.slides.internal.odf.AnyElementData;
import com.aspose.slides.internal.odf.CellStyleXfs;

/** Stand-in for the library's StylesheetModel class (not in the tree): written from its callers in com.aspose.slides.
 *  The workbook's styles part as read (StylesheetWriter.readStyleSheet stores each child element) and written back
 *  (writeStyleSheet reads them in the same order: the third and eighth read children, borders and extensions, are the
 *  ones written as cell formats and named styles). Plain data: each value is kept as given. */
public class StylesheetModel {
    private AnyElementData fonts;
    private AnyElementData borders;
    private AnyElementData cellStyles;
    private AnyElementData dxfs;
    private AnyElementData tableStyles;
    private AnyElementData colors;
    private AnyElementData extensions;
    private AnyElementData indexedColors;
    private CellStyleXfs cellStyleXfs;

    public CellStyleXfs getCellStyleXfs() {
        return cellStyleXfs;
    }
    public void setCellStyleXfs(CellStyleXfs value) {
        cellStyleXfs = value;
    }
    public void setFonts(AnyElementData value) {
        fonts = value;
    }
    public void setBorders(AnyElementData value) {
        borders = value;
    }
    public void setCellStyles(AnyElementData value) {
        cellStyles = value;
    }
    public void setDxfs(AnyElementData value) {
        dxfs = value;
    }
    public void setTableStyles(AnyElementData value) {
        tableStyles = value;
    }
    public void setColors(AnyElementData value) {
        colors = value;
    }
    public void setExtensions(AnyElementData value) {
        extensions = value;
    }
    public void setIndexedColors(AnyElementData value) {
        indexedColors = value;
    }
    public Object getFontsModel() {
        return fonts;
    }
    public Object getCellXfsModel() {
        return borders;
    }
    public Object getCellStylesModel() {
        return cellStyles;
    }
    public Object getDxfsModel() {
        return dxfs;
    }
    public Object getTableStylesModel() {
        return tableStyles;
    }
    public Object getColorsModel() {
        return colors;
    }
    public Object getNamedStylesModel() {
        return extensions;
    }
    public Object getIndexedColorsModel() {
        return indexedColors;
    }
}
