package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's PolygonAreaData element (not in the tree): kept and written back as read (see AnyElementData). */
public class PolygonAreaData extends AnyElementData {
    public PolygonAreaData() {
    }

    public PolygonAreaData(XmlReader reader) {
        super(reader);
    }
}
