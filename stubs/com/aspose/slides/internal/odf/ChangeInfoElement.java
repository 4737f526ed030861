package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's ChangeInfoElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class ChangeInfoElement extends AnyElementData {
    public ChangeInfoElement() {
    }

    public ChangeInfoElement(XmlReader reader) {
        super(reader);
    }
}
