package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's DdeTableElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class DdeTableElement extends AnyElementData {
    public DdeTableElement() {
    }

    public DdeTableElement(XmlReader reader) {
        super(reader);
    }
}
