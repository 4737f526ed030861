package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's PivotFmtsElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class PivotFmtsElement extends AnyElementData {
    public PivotFmtsElement() {
    }

    public PivotFmtsElement(XmlReader reader) {
        super(reader);
    }
}
