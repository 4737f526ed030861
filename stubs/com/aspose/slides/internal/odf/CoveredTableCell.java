package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's CoveredTableCell element (not in the tree): kept and written back as read (see AnyElementData). */
public class CoveredTableCell extends AnyElementData {
    public CoveredTableCell() {
    }

    public CoveredTableCell(XmlReader reader) {
        super(reader);
    }
}
