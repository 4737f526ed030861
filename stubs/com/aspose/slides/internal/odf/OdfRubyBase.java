package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's OdfRubyBase element (not in the tree): kept and written back as read (see AnyElementData). */
public class OdfRubyBase extends AnyElementData {
    public OdfRubyBase() {
    }

    public OdfRubyBase(XmlReader reader) {
        super(reader);
    }
}
