package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's KeywordTokenB element (not in the tree): an XML fragment kept and written back as read (XmlFragmentElementData). */
public class KeywordTokenB extends XmlFragmentElementData {
    public KeywordTokenB() {
    }

    public KeywordTokenB(XmlReader reader) {
        super(reader);
    }
}
