package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's PivotSourceElement element (not in the tree): kept and written back as read (UnsupportedOuterXmlElementData). */
public class PivotSourceElement extends UnsupportedOuterXmlElementData {
    public PivotSourceElement() {
    }

    public PivotSourceElement(XmlReader reader) {
        super(reader);
    }
}
