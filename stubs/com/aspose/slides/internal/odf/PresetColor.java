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

    /** Adds a colour transform child (lumOff, alpha and the like, each a ValueElementData) under the a prefix and gives it. */
    public NamedValue.NamedValueFactory getModifiers() {
        return new NamedValue.NamedValueFactory() {
            @Override
            public NamedValue create(String name) {
                NamedValue transform = new NamedValue(name, new ValueElementData());
                appendChild("a", transform);
                return transform;
            }
        };
    }
}
