package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's RoundRectElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class RoundRectElement extends AnyElementData {
    public RoundRectElement() {
    }

    public RoundRectElement(XmlReader reader) {
        super(reader);
    }
}
