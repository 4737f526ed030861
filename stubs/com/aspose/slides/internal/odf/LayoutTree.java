package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's LayoutTree element (not in the tree): kept and written back as read (see AnyElementData). */
public class LayoutTree extends AnyElementData {
    public LayoutTree() {
    }

    public LayoutTree(XmlReader reader) {
        super(reader);
    }
}
