package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's ElseDataElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class ElseDataElement extends AnyElementData {
    public ElseDataElement() {
    }

    public ElseDataElement(XmlReader reader) {
        super(reader);
    }
}
