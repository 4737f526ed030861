package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's LayoutContext element (not in the tree): kept and written back as read (see AnyElementData). */
public class LayoutContext extends AnyElementData {
    public LayoutContext() {
    }

    public LayoutContext(XmlReader reader) {
        super(reader);
    }
}
