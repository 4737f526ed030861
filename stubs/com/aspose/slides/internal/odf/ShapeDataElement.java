package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's ShapeDataElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class ShapeDataElement extends AnyElementData {
    public ShapeDataElement() {
    }

    public ShapeDataElement(XmlReader reader) {
        super(reader);
    }
}
