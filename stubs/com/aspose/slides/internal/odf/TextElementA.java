package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's TextElementA element (not in the tree): kept and written back as read (see AnyElementData). */
public class TextElementA extends AnyElementData {
    public TextElementA() {
    }

    public TextElementA(XmlReader reader) {
        super(reader);
    }
}
