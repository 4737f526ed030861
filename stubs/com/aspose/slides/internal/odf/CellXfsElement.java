package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's CellXfsElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class CellXfsElement extends AnyElementData {
    public CellXfsElement() {
    }

    public CellXfsElement(XmlReader reader) {
        super(reader);
    }

    public void setCount(long value) {
        setAttributeValue("count", Long.toString(value));
    }

    /** Adds xf children: each getValue() appends a new empty xf element and returns it. */
    public XfHolder getCountHolder() {
        return new XfHolder();
    }

    public final class XfHolder {
        public XfElementData getValue() {
            XfElementData xf = new XfElementData();
            appendChild("", new NamedValue("xf", xf));
            return xf;
        }
    }

    /** The xf children. */ public XfElementData[] getXfElements() { return typedChildren("xf", XfElementData.class); }
}
