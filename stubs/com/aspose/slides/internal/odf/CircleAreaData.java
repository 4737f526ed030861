package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's CircleAreaData element (not in the tree): kept and written back as read (see AnyElementData). */
public class CircleAreaData extends AnyElementData {
    public CircleAreaData() {
    }

    public CircleAreaData(XmlReader reader) {
        super(reader);
    }
}
