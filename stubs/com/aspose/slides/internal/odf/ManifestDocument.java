package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's ManifestDocument element (not in the tree): kept and written back as read (see AnyElementData). */
public class ManifestDocument extends AnyElementData {
    public ManifestDocument() {
    }

    public ManifestDocument(XmlReader reader) {
        super(reader);
    }
}
