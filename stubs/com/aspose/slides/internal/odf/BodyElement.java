package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's BodyElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class BodyElement extends AnyElementData {
    public BodyElement() {
    }

    public BodyElement(XmlReader reader) {
        super(reader);
    }
}
