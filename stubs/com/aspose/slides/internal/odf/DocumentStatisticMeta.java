package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's DocumentStatisticMeta element (not in the tree): kept and written back as read (see AnyElementData). */
public class DocumentStatisticMeta extends AnyElementData {
    public DocumentStatisticMeta() {
    }

    public DocumentStatisticMeta(XmlReader reader) {
        super(reader);
    }
}
