package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's SrgbColor element (not in the tree): kept and written back as read (see AnyElementData). */
public class SrgbColor extends AnyElementData {
    public SrgbColor() {
    }

    public SrgbColor(XmlReader reader) {
        super(reader);
    }

    public void setRgbValue(long value) {
        setAttributeValue("rgbValue", Long.toString(value));
    }

    /** Appends a colour transform child (as alpha), written under the a prefix. */
    public void addTransform(NamedValue transform) {
        appendChild("a", transform);
    }
}
