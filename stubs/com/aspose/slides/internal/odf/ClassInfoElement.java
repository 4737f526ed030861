package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's ClassInfoElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class ClassInfoElement extends AnyElementData {
    public ClassInfoElement() {
    }

    public ClassInfoElement(XmlReader reader) {
        super(reader);
    }
}
