package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's ObjectDefaultsData element (not in the tree): kept and written back as read (UnsupportedOuterXmlElementData). */
public class ObjectDefaultsData extends UnsupportedOuterXmlElementData {
    public ObjectDefaultsData() {
    }

    public ObjectDefaultsData(XmlReader reader) {
        super(reader);
    }
}
