package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's GlitterTransitionElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class GlitterTransitionElement extends AnyElementData {
    public GlitterTransitionElement() {
    }

    public GlitterTransitionElement(XmlReader reader) {
        super(reader);
    }

    public void setDirection(int value) {
        setAttributeValue("direction", Integer.toString(value));
    }

    /** The direction attribute, as setDirection writes it; 0 when absent. */ public int getDirection() { String v = attributeValue("direction"); return v == null ? 0 : Integer.parseInt(v.trim()); }

    public void setPattern(int value) {
        setAttributeValue("pattern", Integer.toString(value));
    }

    /** The pattern attribute, as setPattern writes it; 0 when absent. */ public int getPattern() { String v = attributeValue("pattern"); return v == null ? 0 : Integer.parseInt(v.trim()); }
}
