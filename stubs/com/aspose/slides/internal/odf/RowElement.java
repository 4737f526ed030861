package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's RowElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class RowElement extends AnyElementData {
    public RowElement() {
    }

    public RowElement(XmlReader reader) {
        super(reader);
    }

    public void setHidden(boolean value) {
        setAttributeValue("hidden", (value ? "1" : "0"));
    }

    public void setIndex(long value) {
        setAttributeValue("index", Long.toString(value));
    }
}
