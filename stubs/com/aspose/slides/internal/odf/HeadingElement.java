package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's HeadingElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class HeadingElement extends AnyElementData {
    public HeadingElement() {
    }

    public HeadingElement(XmlReader reader) {
        super(reader);
    }
}
