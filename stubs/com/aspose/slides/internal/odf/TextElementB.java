package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's TextElementB element (not in the tree): kept and written back as read (see AnyElementData). */
public class TextElementB extends AnyElementData {
    public TextElementB() {
    }

    public TextElementB(XmlReader reader) {
        super(reader);
    }
}
