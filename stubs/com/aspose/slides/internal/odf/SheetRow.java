package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's SheetRow element (not in the tree): kept and written back as read (see AnyElementData).
 *  The spreadsheet row element that SheetData holds, which the chart workbook readers also name RowElement. */
public class SheetRow extends RowElement {
    public SheetRow() {
    }

    public SheetRow(XmlReader reader) {
        super(reader);
    }

    public abstract static class ElementHandler extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class RowFactory extends com.aspose.slides.ms.System.Delegate {
        public abstract SheetRow create();
    }
}
