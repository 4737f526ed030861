package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's auq element (not in the tree): kept and written back as read (see AnyElementData). */
public class auq extends AnyElementData {
    public auq() {
    }

    public auq(XmlReader reader) {
        super(reader);
    }

    public int byte__3() {
        String v = attributeValue("byte__3");
        return v == null ? 0 : Integer.parseInt(v.trim());
    }

    /** The child element of this name as read, or null. */
    public Object case__2() {
        return getChild("case__2");
    }

    public boolean goto__2() {
        String v = attributeValue("goto__2");
        return "1".equals(v) || "true".equals(v);
    }

    public int new__2() {
        String v = attributeValue("new__2");
        return v == null ? 0 : Integer.parseInt(v.trim());
    }

    public boolean try__3() {
        String v = attributeValue("try__3");
        return "1".equals(v) || "true".equals(v);
    }
}
