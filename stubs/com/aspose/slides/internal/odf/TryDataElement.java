package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's TryDataElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class TryDataElement extends AnyElementData {
    public TryDataElement() {
    }

    public TryDataElement(XmlReader reader) {
        super(reader);
    }
}
