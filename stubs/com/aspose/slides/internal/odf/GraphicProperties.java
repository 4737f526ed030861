package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's GraphicProperties element (not in the tree): kept and written back as read (see AnyElementData). */
public class GraphicProperties extends AnyElementData {
    public GraphicProperties() {
    }

    public GraphicProperties(XmlReader reader) {
        super(reader);
    }
}
