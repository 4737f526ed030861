package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's ThisDataElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class ThisDataElement extends AnyElementData {
    public ThisDataElement() {
    }

    public ThisDataElement(XmlReader reader) {
        super(reader);
    }
}
