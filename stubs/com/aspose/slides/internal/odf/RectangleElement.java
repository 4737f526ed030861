package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's RectangleElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class RectangleElement extends AnyElementData {
    public RectangleElement() {
    }

    public RectangleElement(XmlReader reader) {
        super(reader);
    }

    public String getStyleName() {
        String v = attributeValue("styleName");
        return v;
    }

    public void setStyleName(String value) {
        setAttributeValue("styleName", value);
    }

    public NamedValue.Factory getTextElementDelegate() {
        throw new UnsupportedOperationException("RectangleElement.getTextElementDelegate is not available here");
    }
}
