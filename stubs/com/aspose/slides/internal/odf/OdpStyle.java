package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's OdpStyle element (not in the tree): kept and written back as read (see AnyElementData). */
public class OdpStyle extends AnyElementData {
    public OdpStyle() {
    }

    public OdpStyle(XmlReader reader) {
        super(reader);
    }
}
