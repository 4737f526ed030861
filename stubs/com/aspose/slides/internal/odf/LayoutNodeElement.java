package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's LayoutNodeElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class LayoutNodeElement extends AnyElementData {
    public LayoutNodeElement() {
    }

    public LayoutNodeElement(XmlReader reader) {
        super(reader);
    }
}
