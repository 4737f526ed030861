package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's ThrowsDataElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class ThrowsDataElement extends AnyElementData {
    public ThrowsDataElement() {
    }

    public ThrowsDataElement(XmlReader reader) {
        super(reader);
    }
}
