package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's ExtendsInfoElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class ExtendsInfoElement extends AnyElementData {
    public ExtendsInfoElement() {
    }

    public ExtendsInfoElement(XmlReader reader) {
        super(reader);
    }
}
