package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's ConnectionShapeElementData element (not in the tree): kept and written back as read (see AnyElementData). */
public class ConnectionShapeElementData extends AnyElementData {
    public ConnectionShapeElementData() {
    }

    public ConnectionShapeElementData(XmlReader reader) {
        super(reader);
    }
}
