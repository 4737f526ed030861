package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's ConditionElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class ConditionElement extends AnyElementData {
    public ConditionElement() {
    }

    public ConditionElement(XmlReader reader) {
        super(reader);
    }

    public void setDelay(String value) {
        setAttributeValue("delay", value);
    }

    public void setEventType(byte value) {
        setAttributeValue("eventType", Byte.toString(value));
    }
}
