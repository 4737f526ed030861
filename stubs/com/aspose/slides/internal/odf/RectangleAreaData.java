package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's RectangleAreaData element (not in the tree): kept and written back as read (see AnyElementData). */
public class RectangleAreaData extends AnyElementData {
    public RectangleAreaData() {
    }

    public RectangleAreaData(XmlReader reader) {
        super(reader);
    }
}
