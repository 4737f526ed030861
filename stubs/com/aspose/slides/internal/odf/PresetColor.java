package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's PresetColor element (not in the tree): kept and written back as read (see AnyElementData). */
public class PresetColor extends AnyElementData {
    public PresetColor() {
    }

    public PresetColor(XmlReader reader) {
        super(reader);
    }

    public void setVal(int value) {
        setAttributeValue("val", Integer.toString(value));
    }
}
