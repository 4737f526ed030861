package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's DateAxElementData element (not in the tree): kept and written back as read (see AnyElementData). */
public class DateAxElementData extends AnyElementData {
    public DateAxElementData() {
    }

    public DateAxElementData(XmlReader reader) {
        super(reader);
    }
}
