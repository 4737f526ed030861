package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's ColorEntry element (not in the tree): kept and written back as read (see AnyElementData). */
public class ColorEntry extends AnyElementData {
    public ColorEntry() {
    }

    public ColorEntry(XmlReader reader) {
        super(reader);
    }

    public void setColor(String value) {
        setAttributeValue("color", value);
    }

    public void setColor2(String value) {
        setAttributeValue("color2", value);
    }

    public void setColor3(String value) {
        setAttributeValue("color3", value);
    }

    public void setType(int value) {
        setAttributeValue("type", Integer.toString(value));
    }
}
