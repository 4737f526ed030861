package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's PivotFmtsElement element (not in the tree): kept and written back as read (UnsupportedOuterXmlElementData). */
public class PivotFmtsElement extends UnsupportedOuterXmlElementData {
    public PivotFmtsElement() {
    }

    public PivotFmtsElement(XmlReader reader) {
        super(reader);
    }
}
