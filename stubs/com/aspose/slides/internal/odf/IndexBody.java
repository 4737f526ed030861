package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's IndexBody element (not in the tree): kept and written back as read (see AnyElementData). */
public class IndexBody extends AnyElementData {
    public IndexBody() {
    }

    public IndexBody(XmlReader reader) {
        super(reader);
    }
}
