package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's IndexSource element (not in the tree): kept and written back as read (see AnyElementData). */
public class IndexSource extends AnyElementData {
    public IndexSource() {
    }

    public IndexSource(XmlReader reader) {
        super(reader);
    }
}
