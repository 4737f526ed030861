package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's DataLabelsElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class DataLabelsElement extends AnyElementData {
    public DataLabelsElement() {
    }

    public DataLabelsElement(XmlReader reader) {
        super(reader);
    }
}
