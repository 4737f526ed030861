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

    /** The p:tgtEl child. */ public TargetElement getTarget() { return typedChild("tgtEl", TargetElement.class); }

    /** The event type as setEventType stores it, or -1. */ public byte getEventType() { String v = attributeValue("eventType"); return v == null ? (byte) -1 : Byte.parseByte(v); }
}
