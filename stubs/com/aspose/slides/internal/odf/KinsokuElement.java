package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's KinsokuElement element (not in the tree): kept and written back as read (UnsupportedOuterXmlElementData). */
public class KinsokuElement extends UnsupportedOuterXmlElementData {
    public KinsokuElement() {
    }

    public KinsokuElement(XmlReader reader) {
        super(reader);
    }
}
