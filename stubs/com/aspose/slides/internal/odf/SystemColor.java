package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's SystemColor element (not in the tree): kept and written back as read (see AnyElementData). */
public class SystemColor extends AnyElementData {
    public SystemColor() {
    }

    public SystemColor(XmlReader reader) {
        super(reader);
    }
}
