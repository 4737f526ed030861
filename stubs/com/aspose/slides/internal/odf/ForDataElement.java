package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's ForDataElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class ForDataElement extends AnyElementData {
    public ForDataElement() {
    }

    public ForDataElement(XmlReader reader) {
        super(reader);
    }
}
