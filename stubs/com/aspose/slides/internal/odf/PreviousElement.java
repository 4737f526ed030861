package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's PreviousElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class PreviousElement extends AnyElementData {
    public PreviousElement() {
    }

    public PreviousElement(XmlReader reader) {
        super(reader);
    }
}
