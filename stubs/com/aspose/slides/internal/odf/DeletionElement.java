package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's DeletionElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class DeletionElement extends AnyElementData {
    public DeletionElement() {
    }

    public DeletionElement(XmlReader reader) {
        super(reader);
    }
}
