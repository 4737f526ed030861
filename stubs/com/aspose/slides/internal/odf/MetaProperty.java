package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's MetaProperty element (not in the tree): kept and written back as read (see AnyElementData). */
public class MetaProperty extends AnyElementData {
    public MetaProperty() {
    }

    public MetaProperty(XmlReader reader) {
        super(reader);
    }

    public String getValue() {
        String v = attributeValue("val");
        return v;
    }
}
