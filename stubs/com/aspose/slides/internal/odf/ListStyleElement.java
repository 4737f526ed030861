package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's ListStyleElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class ListStyleElement extends AnyElementData {
    public ListStyleElement() {
    }

    public ListStyleElement(XmlReader reader) {
        super(reader);
    }
}
