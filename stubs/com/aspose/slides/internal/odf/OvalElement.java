package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's OvalElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class OvalElement extends AnyElementData {
    public OvalElement() {
    }

    public OvalElement(XmlReader reader) {
        super(reader);
    }
}
