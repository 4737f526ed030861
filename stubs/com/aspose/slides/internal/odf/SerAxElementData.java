package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's SerAxElementData element (not in the tree): kept and written back as read (see AnyElementData). */
public class SerAxElementData extends AnyElementData {
    public SerAxElementData() {
    }

    public SerAxElementData(XmlReader reader) {
        super(reader);
    }
}
