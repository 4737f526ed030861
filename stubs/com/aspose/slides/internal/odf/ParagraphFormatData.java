package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's ParagraphFormatData element (not in the tree): kept and written back as read (see AnyElementData). */
public class ParagraphFormatData extends AnyElementData {
    public ParagraphFormatData() {
    }

    public ParagraphFormatData(XmlReader reader) {
        super(reader);
    }
}
