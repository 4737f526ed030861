package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Stand-in for the library's element with one string value (not in the tree): the val attribute (c:lang), or the
 * relationship id (c:userShapes r:id); kept and written back as read (see AnyElementData).
 */
public class StringValElement extends AnyElementData {
    public StringValElement() {
    }

    public StringValElement(XmlReader reader) {
        super(reader);
    }

    public String getValue() {
        String v = getAttribute("val");
        return v != null ? v : getAttribute("id");
    }

    public void setValue(String value) {
        setAttribute(getAttribute("id") != null ? "id" : "val", value);
    }
}
