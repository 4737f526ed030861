package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's VectorElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class VectorElement extends AnyElementData {
    public VectorElement() {
    }

    public VectorElement(XmlReader reader) {
        super(reader);
    }

    public void setCount(int value) {
        setAttributeValue("count", Integer.toString(value));
    }

    public void setValueType(int value) {
        setAttributeValue("valueType", Integer.toString(value));
    }

    /** The count attribute, as setCount writes it; 0 when absent. */ public int getCount() { String v = attributeValue("count"); return v == null ? 0 : Integer.parseInt(v.trim()); }
}
