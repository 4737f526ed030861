package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's Chart3DData element (not in the tree): kept and written back as read (see AnyElementData). */
public class Chart3DData extends AnyElementData {
    public Chart3DData() {
    }

    public Chart3DData(XmlReader reader) {
        super(reader);
    }
}
