package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's ColorModifier element (not in the tree): kept and written back as read (see AnyElementData). */
public class ColorModifier extends AnyElementData {
    public ColorModifier() {
    }

    public ColorModifier(XmlReader reader) {
        super(reader);
    }

    public String getValue() {
        String v = attributeValue("val");
        return v;
    }
}
