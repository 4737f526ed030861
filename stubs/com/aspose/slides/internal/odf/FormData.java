package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's FormData element (not in the tree): kept and written back as read (see AnyElementData). */
public class FormData extends AnyElementData {
    public FormData() {
    }

    public FormData(XmlReader reader) {
        super(reader);
    }
}
