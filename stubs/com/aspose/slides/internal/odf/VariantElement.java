package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's VariantElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class VariantElement extends AnyElementData {
    public VariantElement() {
    }

    public VariantElement(XmlReader reader) {
        super(reader);
    }
}
