package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's ExtraAttribute element (not in the tree): kept and written back as read (see AnyElementData). */
public class ExtraAttribute extends AnyElementData {
    public ExtraAttribute() {
    }

    public ExtraAttribute(XmlReader reader) {
        super(reader);
    }
}
