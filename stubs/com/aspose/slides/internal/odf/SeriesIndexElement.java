package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Stand-in for the library's SeriesIndexElement element (not in the tree): an element with an unsigned integer val
 * attribute (c:idx, c:order, c:ptCount), kept and written back as read (see AnyElementData).
 */
public class SeriesIndexElement extends AnyElementData {
    public SeriesIndexElement() {
    }

    public SeriesIndexElement(XmlReader reader) {
        super(reader);
    }

    /** The val attribute as an unsigned 32-bit value kept in an int (0 when absent). */
    public int getValue() {
        String v = getAttribute("val");
        return v == null ? 0 : (int) Long.parseLong(v.trim());
    }

    public long getLongValue() {
        return getValue() & 0xffffffffL;
    }

    public void setPtCount(long value) {
        setAttribute("val", Long.toString(value & 0xffffffffL));
    }

    public abstract static class Creator extends com.aspose.slides.ms.System.Delegate {
        public SeriesIndexElement create() {
            return invoke();
        }
        public SeriesIndexElement invoke() {
            return create();
        }
    }

    public abstract static class PtCountSetter extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class Appender extends com.aspose.slides.ms.System.Delegate {
    }

    public void setValue(int value) {
        setAttributeValue("val", Integer.toString(value));
    }

    public void setValue(long value) {
        setAttributeValue("val", Long.toString(value));
    }
}
