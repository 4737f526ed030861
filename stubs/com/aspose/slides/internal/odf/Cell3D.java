package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's Cell3D element (not in the tree): kept and written back as read (UnsupportedOuterXmlElementData). */
public class Cell3D extends UnsupportedOuterXmlElementData {
    public Cell3D() {
    }

    public Cell3D(XmlReader reader) {
        super(reader);
    }
}
