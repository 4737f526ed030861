package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's PrstDash element (not in the tree): kept and written back as read (see AnyElementData). */
public class PrstDash extends AnyElementData {
    public PrstDash() {
    }

    public PrstDash(XmlReader reader) {
        super(reader);
    }
}
