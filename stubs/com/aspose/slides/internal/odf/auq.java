package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's auq element (not in the tree): kept and written back as read (see AnyElementData). */
public class auq extends AnyElementData {
    public auq() {
    }

    public auq(XmlReader reader) {
        super(reader);
    }
}
