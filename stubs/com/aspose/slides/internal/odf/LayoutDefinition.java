package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's LayoutDefinition element (not in the tree): kept and written back as read (see AnyElementData). */
public class LayoutDefinition extends AnyElementData {
    public LayoutDefinition() {
    }

    public LayoutDefinition(XmlReader reader) {
        super(reader);
    }
}
