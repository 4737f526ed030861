package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's LineElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class LineElement extends AnyElementData {
    public LineElement() {
    }

    public LineElement(XmlReader reader) {
        super(reader);
    }
}
