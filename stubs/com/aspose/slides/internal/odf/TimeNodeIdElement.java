package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's TimeNodeIdElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class TimeNodeIdElement extends AnyElementData {
    public TimeNodeIdElement() {
    }

    public TimeNodeIdElement(XmlReader reader) {
        super(reader);
    }
}
