package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's SchemeColor element (not in the tree): kept and written back as read (see AnyElementData). */
public class SchemeColor extends AnyElementData {
    public SchemeColor() {
    }

    public SchemeColor(XmlReader reader) {
        super(reader);
    }
}
