package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's SourceElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class SourceElement extends AnyElementData {
    public SourceElement() {
    }

    public SourceElement(XmlReader reader) {
        super(reader);
    }
}
