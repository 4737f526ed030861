package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's ColorsDefinition element (not in the tree): kept and written back as read (see AnyElementData). */
public class ColorsDefinition extends AnyElementData {
    public ColorsDefinition() {
    }

    public ColorsDefinition(XmlReader reader) {
        super(reader);
    }
}
