package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's RowElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class RowElement extends AnyElementData {
    public RowElement() {
    }

    public RowElement(XmlReader reader) {
        super(reader);
    }
}
