package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's PtList element (not in the tree): kept and written back as read (see AnyElementData). */
public class PtList extends AnyElementData {
    public PtList() {
    }

    public PtList(XmlReader reader) {
        super(reader);
    }
}
