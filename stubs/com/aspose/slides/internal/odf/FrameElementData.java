package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's FrameElementData element (not in the tree): kept and written back as read (see AnyElementData). */
public class FrameElementData extends AnyElementData {
    public FrameElementData() {
    }

    public FrameElementData(XmlReader reader) {
        super(reader);
    }

    public String getStyleName() {
        String v = attributeValue("styleName");
        return v;
    }

    public void setStyleName(String value) {
        setAttributeValue("styleName", value);
    }

    public void setHeight(String value) {
        setAttributeValue("height", value);
    }

    public void setPlaceholder(byte value) {
        setAttributeValue("placeholder", Byte.toString(value));
    }

    public void setPlaceholderType(int value) {
        setAttributeValue("placeholderType", Integer.toString(value));
    }

    public void setWidth(String value) {
        setAttributeValue("width", value);
    }

    public void setX(String value) {
        setAttributeValue("x", value);
    }

    public void setY(String value) {
        setAttributeValue("y", value);
    }

    public NamedValue.NamedValueFactory getChildFactory() {
        throw new UnsupportedOperationException("FrameElementData.getChildFactory is not available here");
    }

    /** The frame's kind, as OdpListUtils compares it (a value table the tree does not hold). */
    public int getKind() {
        throw new UnsupportedOperationException("FrameElementData.getKind is not available here");
    }

    /** The frame's level, as OdpListUtils compares it (a value table the tree does not hold). */
    public int getLevel() {
        throw new UnsupportedOperationException("FrameElementData.getLevel is not available here");
    }
}
