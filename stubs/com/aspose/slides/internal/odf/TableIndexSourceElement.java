package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's TableIndexSourceElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class TableIndexSourceElement extends AnyElementData {
    public TableIndexSourceElement() {
    }

    public TableIndexSourceElement(XmlReader reader) {
        super(reader);
    }
}
