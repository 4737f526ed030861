package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's MetaDocument element (not in the tree): kept and written back as read (see AnyElementData). */
public class MetaDocument extends AnyElementData {
    public MetaDocument() {
    }

    public MetaDocument(XmlReader reader) {
        super(reader);
    }
}
