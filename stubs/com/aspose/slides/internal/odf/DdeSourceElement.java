package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's DdeSourceElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class DdeSourceElement extends AnyElementData {
    public DdeSourceElement() {
    }

    public DdeSourceElement(XmlReader reader) {
        super(reader);
    }
}
