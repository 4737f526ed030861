package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's FieldDataElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class FieldDataElement extends AnyElementData {
    public FieldDataElement() {
    }

    public FieldDataElement(XmlReader reader) {
        super(reader);
    }
}
