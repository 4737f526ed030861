package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's DocumentStyles element (not in the tree): kept and written back as read (see AnyElementData). */
public class DocumentStyles extends AnyElementData {
    public DocumentStyles() {
    }

    public DocumentStyles(XmlReader reader) {
        super(reader);
    }
}
