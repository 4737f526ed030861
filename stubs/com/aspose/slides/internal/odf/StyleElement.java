package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's StyleElement element (not in the tree): kept and written back as read (see AnyElementData).
 *  The style:style element, which the ODP writer also names OdpStyle. */
public class StyleElement extends OdpStyle {
    public StyleElement() {
    }

    public StyleElement(XmlReader reader) {
        super(reader);
    }

    public void setFamily(int value) {
        setAttributeValue("family", Integer.toString(value));
    }
}
