package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's DispBlanksAsElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class DispBlanksAsElement extends AnyElementData {
    public DispBlanksAsElement() {
    }

    public DispBlanksAsElement(XmlReader reader) {
        super(reader);
    }

    /** The val attribute as its DisplayBlanksAs index (gap 0, span 1, zero 2); without it, the schema's default "zero". */
    public int getValue() {
        String v = attributeValue("val");
        return DisplayBlanksAs.parse(v == null ? "zero" : v);
    }

    public void setValue(int value) {
        setAttributeValue("val", DisplayBlanksAs.format(value));
    }

    public abstract static class Factory extends com.aspose.slides.ms.System.Delegate {
        public abstract DispBlanksAsElement create();
    }

    public abstract static class Setter extends com.aspose.slides.ms.System.Delegate {
    }
}
