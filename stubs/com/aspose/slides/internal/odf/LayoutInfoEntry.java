package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's LayoutInfoEntry element (not in the tree): kept and written back as read (see AnyElementData). */
public class LayoutInfoEntry extends AnyElementData {
    public LayoutInfoEntry() {
    }

    public LayoutInfoEntry(XmlReader reader) {
        super(reader);
    }
}
