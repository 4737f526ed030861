package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's StrokeDashData element (not in the tree): kept and written back as read (see AnyElementData). */
public class StrokeDashData extends AnyElementData {
    public StrokeDashData() {
    }

    public StrokeDashData(XmlReader reader) {
        super(reader);
    }
}
