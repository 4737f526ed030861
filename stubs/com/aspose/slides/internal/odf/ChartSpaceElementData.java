package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's ChartSpaceElementData element (not in the tree): kept and written back as read (see AnyElementData). */
public class ChartSpaceElementData extends AnyElementData {
    public ChartSpaceElementData() {
    }

    public ChartSpaceElementData(XmlReader reader) {
        super(reader);
    }
}
