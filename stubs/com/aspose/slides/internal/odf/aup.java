package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's aup element (not in the tree): kept and written back as read (see AnyElementData). */
public class aup extends AnyElementData {
    public aup() {
    }

    public aup(XmlReader reader) {
        super(reader);
    }

    public int new__2() {
        String v = attributeValue("new__2");
        return v == null ? 0 : Integer.parseInt(v.trim());
    }
}
