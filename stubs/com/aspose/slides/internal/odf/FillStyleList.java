package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's FillStyleList element (not in the tree): kept and written back as read (see AnyElementData). */
public class FillStyleList extends AnyElementData {
    public FillStyleList() {
    }

    public FillStyleList(XmlReader reader) {
        super(reader);
    }
}
