package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's ExtensionElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class ExtensionElement extends AnyElementData {
    public ExtensionElement() {
    }

    public ExtensionElement(XmlReader reader) {
        super(reader);
    }
}
