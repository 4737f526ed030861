package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's CharDataElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class CharDataElement extends AnyElementData {
    public CharDataElement() {
    }

    public CharDataElement(XmlReader reader) {
        super(reader);
    }
}
