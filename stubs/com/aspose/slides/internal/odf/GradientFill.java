package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's GradientFill element (not in the tree): kept and written back as read (see AnyElementData). */
public class GradientFill extends AnyElementData {
    public GradientFill() {
    }

    public GradientFill(XmlReader reader) {
        super(reader);
    }

    public void setRotateWithShape(boolean value) {
        setAttributeValue("rotateWithShape", (value ? "1" : "0"));
    }

    /** From a NullableBool: NotDefined leaves the attribute as it is. */
    public void setRotateWithShape(byte value) {
        if (value != com.aspose.slides.NullableBool.NotDefined)
            setRotateWithShape(value == com.aspose.slides.NullableBool.True);
    }

    /** The rotWithShape attribute (as setRotateWithShape writes it, rotateWithShape). */ public boolean getRotateWithShape() { String v = attributeValue("rotWithShape"); if (v == null) v = attributeValue("rotateWithShape"); return "1".equals(v) || "true".equalsIgnoreCase(v); }
}
