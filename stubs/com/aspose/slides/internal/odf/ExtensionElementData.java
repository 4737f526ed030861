package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's ExtensionElementData element (not in the tree): kept and written back as read (see AnyElementData). */
public class ExtensionElementData extends AnyElementData {
    public ExtensionElementData() {
    }

    public ExtensionElementData(XmlReader reader) {
        super(reader);
    }
}
