package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's PivotSourceElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class PivotSourceElement extends AnyElementData {
    public PivotSourceElement() {
    }

    public PivotSourceElement(XmlReader reader) {
        super(reader);
    }
}
