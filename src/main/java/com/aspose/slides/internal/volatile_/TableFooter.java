/*
 * Marks a table footer section: prepare and finish run the CellStyle steps first and then the
 * writer's footer hooks. CellBorders.prepare checks for this type to select its footer strategy.
 */
package com.aspose.slides.internal.volatile_;

import com.aspose.slides.internal.xmlwriter2.XmlWriterContext;

public class TableFooter extends CellStyle {

    public TableFooter(XmlWriterContext writer) {
        super(writer);
    }

    @Override
    public void prepare() {
        super.prepare();
        getWriter().prepareFooter(this);
    }

    @Override
    public String getTagName() {
        return "table-footer";
    }

    @Override
    public int getTypeCode() {
        return 77;
    }

    @Override
    public void finish() {
        super.finish();
        getWriter().finishFooter(this);
    }
}
