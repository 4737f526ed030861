package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's IndexBodyElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class IndexBodyElement extends AnyElementData {
    public IndexBodyElement() {
    }

    public IndexBodyElement(XmlReader reader) {
        super(reader);
    }
}
