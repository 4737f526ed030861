package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's ProtectionElement element (not in the tree): kept and written back as read (UnsupportedOuterXmlElementData). */
public class ProtectionElement extends UnsupportedOuterXmlElementData {
    public ProtectionElement() {
    }

    public ProtectionElement(XmlReader reader) {
        super(reader);
    }
}
