package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's TextBoxElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class TextBoxElement extends AnyElementData {
    public TextBoxElement() {
    }

    public TextBoxElement(XmlReader reader) {
        super(reader);
    }
}
