package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's BinaryEntryData element (not in the tree): kept and written back as read (see AnyElementData). */
public class BinaryEntryData extends AnyElementData {
    public BinaryEntryData() {
    }

    public BinaryEntryData(XmlReader reader) {
        super(reader);
    }
}
