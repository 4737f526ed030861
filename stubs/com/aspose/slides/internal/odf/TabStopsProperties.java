package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's TabStopsProperties element (not in the tree): kept and written back as read (see AnyElementData). */
public class TabStopsProperties extends AnyElementData {
    public TabStopsProperties() {
    }

    public TabStopsProperties(XmlReader reader) {
        super(reader);
    }
}
