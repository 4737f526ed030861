package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's SmartTagsElement element (not in the tree): kept and written back as read (UnsupportedOuterXmlElementData). */
public class SmartTagsElement extends UnsupportedOuterXmlElementData {
    public SmartTagsElement() {
    }

    public SmartTagsElement(XmlReader reader) {
        super(reader);
    }
}
