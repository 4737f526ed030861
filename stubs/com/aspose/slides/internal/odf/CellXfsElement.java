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

    /** The xf children. */ public XfElementData[] getXfElements() { return typedChildren("xf", XfElementData.class); }
}
