package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's OdfDocument element (not in the tree): kept and written back as read (see AnyElementData). */
public class OdfDocument extends AnyElementData {
    public OdfDocument() {
    }

    public OdfDocument(XmlReader reader) {
        super(reader);
    }
}
