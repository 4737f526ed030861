package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's TimeNodeContainer element (not in the tree): kept and written back as read (see AnyElementData). */
public class TimeNodeContainer extends AnyElementData {
    public TimeNodeContainer() {
    }

    public TimeNodeContainer(XmlReader reader) {
        super(reader);
    }

    public long getCtn() {
        String v = attributeValue("ctn");
        return v == null ? 0L : Long.parseLong(v.trim());
    }
}
