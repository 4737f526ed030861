package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's DoDataElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class DoDataElement extends AnyElementData {
    public DoDataElement() {
    }

    public DoDataElement(XmlReader reader) {
        super(reader);
    }
}
