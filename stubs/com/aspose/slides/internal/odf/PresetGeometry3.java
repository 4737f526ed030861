package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's PresetGeometry3 element (not in the tree): kept and written back as read (see AnyElementData). */
public class PresetGeometry3 extends AnyElementData {
    public PresetGeometry3() {
    }

    public PresetGeometry3(XmlReader reader) {
        super(reader);
    }

    public void setPreset(int value) {
        setAttributeValue("preset", Integer.toString(value));
    }
}
