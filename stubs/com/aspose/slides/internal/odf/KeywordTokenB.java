package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's KeywordTokenB element (not in the tree): kept and written back as read (see AnyElementData). */
public class KeywordTokenB extends AnyElementData {
    public KeywordTokenB() {
    }

    public KeywordTokenB(XmlReader reader) {
        super(reader);
    }
}
