package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's CellFormatElementList element (not in the tree): kept and written back as read (see AnyElementData). */
public class CellFormatElementList extends AnyElementData {
    public CellFormatElementList() {
    }

    public CellFormatElementList(XmlReader reader) {
        super(reader);
    }
}
