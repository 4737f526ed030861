package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's ByteDataElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class ByteDataElement extends AnyElementData {
    public ByteDataElement() {
    }

    public ByteDataElement(XmlReader reader) {
        super(reader);
    }
}
