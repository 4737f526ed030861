package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's AltElementAttributes element (not in the tree): kept and written back as read (see AnyElementData). */
public class AltElementAttributes extends AnyElementData {
    public AltElementAttributes() {
    }

    public AltElementAttributes(XmlReader reader) {
        super(reader);
    }
}
