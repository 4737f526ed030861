package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's TimeNodeListElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class TimeNodeListElement extends AnyElementData {
    public TimeNodeListElement() {
    }

    public TimeNodeListElement(XmlReader reader) {
        super(reader);
    }
}
