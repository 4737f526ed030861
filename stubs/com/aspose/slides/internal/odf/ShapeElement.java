package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's ShapeElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class ShapeElement extends AnyElementData {
    public ShapeElement() {
    }

    public ShapeElement(XmlReader reader) {
        super(reader);
    }
}
