package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's ConnectorElementData element (not in the tree): kept and written back as read (see AnyElementData). */
public class ConnectorElementData extends AnyElementData {
    public ConnectorElementData() {
    }

    public ConnectorElementData(XmlReader reader) {
        super(reader);
    }
}
