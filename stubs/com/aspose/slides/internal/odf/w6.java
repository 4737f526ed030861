package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's w6 element (not in the tree): kept and written back as read (see AnyElementData). */
public class w6 extends AnyElementData {
    public w6() {
    }

    public w6(XmlReader reader) {
        super(reader);
    }

    public int byte__3() {
        String v = attributeValue("byte__3");
        return v == null ? 0 : Integer.parseInt(v.trim());
    }
}
