package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's MasterPageData element (not in the tree): kept and written back as read (see AnyElementData). */
public class MasterPageData extends AnyElementData {
    public MasterPageData() {
    }

    public MasterPageData(XmlReader reader) {
        super(reader);
    }
}
