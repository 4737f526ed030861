package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's PlotAreaData element (not in the tree): kept and written back as read (see AnyElementData). */
public class PlotAreaData extends AnyElementData {
    public PlotAreaData() {
    }

    public PlotAreaData(XmlReader reader) {
        super(reader);
    }

    public DataTableElement getDataTableSettings() {
        return typedChild("dataTableSettings", DataTableElement.class);
    }
}
