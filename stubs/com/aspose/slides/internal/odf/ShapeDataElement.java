package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's ShapeDataElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class ShapeDataElement extends AnyElementData {
    public ShapeDataElement() {
    }

    public ShapeDataElement(XmlReader reader) {
        super(reader);
    }

    public void setKind(byte value) {
        setAttributeValue("kind", Byte.toString(value));
    }

    public void setShapeId(long value) {
        setAttributeValue("shapeId", Long.toString(value));
    }

    public void setTextValue(String value) {
        setAttributeValue("textValue", value);
    }

    public void setVersion(long value) {
        setAttributeValue("version", Long.toString(value));
    }

    /** The shape's offset, written as the position attribute. */
    public void setPosition(Object value) {
        setAttributeValue("position", value == null ? null : value.toString());
    }

    /** A child element named as the value is, holding its element. */
    public void addNamedValue(NamedValue value) {
        setTypedChild(null, value.getName(), value.getValue());
    }
}
