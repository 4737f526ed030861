package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's ElementAttributes element (not in the tree): kept and written back as read (see AnyElementData). */
public class ElementAttributes extends AnyElementData {
    public ElementAttributes() {
    }

    public ElementAttributes(XmlReader reader) {
        super(reader);
    }
}
