package com.aspose.slides;

import com.aspose.slides.internal.odf.CellStyleXfs;

/** Stand-in for the library's StylesheetModel class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class StylesheetModel {
    public Object getCellStyleXfs() {
        throw new UnsupportedOperationException("StylesheetModel.getCellStyleXfs is not available here");
    }
    public Object getCellStylesModel() {
        throw new UnsupportedOperationException("StylesheetModel.getCellStylesModel is not available here");
    }
    public Object getCellXfsModel() {
        throw new UnsupportedOperationException("StylesheetModel.getCellXfsModel is not available here");
    }
    public Object getColorsModel() {
        throw new UnsupportedOperationException("StylesheetModel.getColorsModel is not available here");
    }
    public Object getDxfsModel() {
        throw new UnsupportedOperationException("StylesheetModel.getDxfsModel is not available here");
    }
    public Object getFontsModel() {
        throw new UnsupportedOperationException("StylesheetModel.getFontsModel is not available here");
    }
    public Object getIndexedColorsModel() {
        throw new UnsupportedOperationException("StylesheetModel.getIndexedColorsModel is not available here");
    }
    public Object getNamedStylesModel() {
        throw new UnsupportedOperationException("StylesheetModel.getNamedStylesModel is not available here");
    }
    public Object getTableStylesModel() {
        throw new UnsupportedOperationException("StylesheetModel.getTableStylesModel is not available here");
    }
    public void setCellStyleXfs(CellStyleXfs p0) {
        throw new UnsupportedOperationException("StylesheetModel.setCellStyleXfs is not available here");
    }
}
