package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's ShortDataElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class ShortDataElement extends AnyElementData {
    public ShortDataElement() {
    }

    public ShortDataElement(XmlReader reader) {
        super(reader);
    }
}
