package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's ColorEntry element (not in the tree): kept and written back as read (see AnyElementData). */
public class ColorEntry extends AnyElementData {
    public ColorEntry() {
    }

    public ColorEntry(XmlReader reader) {
        super(reader);
    }
}
