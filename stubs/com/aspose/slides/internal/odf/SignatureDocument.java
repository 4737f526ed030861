package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's SignatureDocument element (not in the tree): kept and written back as read (see AnyElementData). */
public class SignatureDocument extends AnyElementData {
    public SignatureDocument() {
    }

    public SignatureDocument(XmlReader reader) {
        super(reader);
    }

    public void setId(String value) {
        setAttributeValue("id", value);
    }
}
