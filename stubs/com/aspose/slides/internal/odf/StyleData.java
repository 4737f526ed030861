package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's StyleData element (not in the tree): kept and written back as read (see AnyElementData). */
public class StyleData extends AnyElementData {
    public StyleData() {
    }

    public StyleData(XmlReader reader) {
        super(reader);
    }
}
