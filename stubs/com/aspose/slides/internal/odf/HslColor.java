package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's HslColor element (not in the tree): kept and written back as read (see AnyElementData). */
public class HslColor extends AnyElementData {
    public HslColor() {
    }

    public HslColor(XmlReader reader) {
        super(reader);
    }
}
