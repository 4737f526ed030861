package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's AxId element (not in the tree): kept and written back as read (see AnyElementData). */
public class AxId extends AnyElementData {
    public AxId() {
    }

    public AxId(XmlReader reader) {
        super(reader);
    }

    public abstract static class AxIdFactory extends com.aspose.slides.ms.System.Delegate {
        public abstract AxId create();
    }

    public abstract static class AxIdSetter extends com.aspose.slides.ms.System.Delegate {
    }

    /** The val attribute (an unsigned id, kept in an int as the callers use it); 0 when absent. */ public int getValue() { String v = attributeValue("val"); return v == null ? 0 : (int) Long.parseLong(v.trim()); }

    /** Same as getValue(). */ public int getVal() { return getValue(); }

    /** Sets the val attribute (the int read as unsigned). */ public void setVal(int value) { setAttributeValue("val", Long.toString(value & 0xFFFFFFFFL)); }
}
