/*
 * Marks a table header section: prepare and finish run the CellStyle steps first and then the
 * writer's header hooks. CellBorders.prepare checks for this type to select its header strategy.
 */
package com.aspose.slides.internal.volatile_;

import com.aspose.slides.internal.xmlwriter2.XmlWriterContext;

public class TableHeader extends CellStyle {
    public TableHeader(XmlWriterContext writer) {
        super(writer);
    }

    @Override
    public void prepare() {
        super.prepare();
        getWriter().prepareHeader(this);
    }

    @Override
    public String getTagName() {
        return "table-header";
    }

    @Override
    public int getTypeCode() {
        return 78;
    }

    @Override
    public void finish() {
        super.finish();
        getWriter().finishHeader(this);
    }

}
