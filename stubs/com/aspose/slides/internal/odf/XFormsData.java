package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's XFormsData element (not in the tree): kept and written back as read (see AnyElementData). */
public class XFormsData extends AnyElementData {
    public XFormsData() {
    }

    public XFormsData(XmlReader reader) {
        super(reader);
    }
}
