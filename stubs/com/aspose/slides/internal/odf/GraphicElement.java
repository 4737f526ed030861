package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's GraphicElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class GraphicElement extends AnyElementData {
    public GraphicElement() {
    }

    public GraphicElement(XmlReader reader) {
        super(reader);
    }
}
