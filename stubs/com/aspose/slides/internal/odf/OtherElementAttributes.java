package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's OtherElementAttributes element (not in the tree): kept and written back as read (see AnyElementData). */
public class OtherElementAttributes extends AnyElementData {
    public OtherElementAttributes() {
    }

    public OtherElementAttributes(XmlReader reader) {
        super(reader);
    }
}
