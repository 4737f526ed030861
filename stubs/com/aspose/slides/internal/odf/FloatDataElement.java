package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's FloatDataElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class FloatDataElement extends AnyElementData {
    public FloatDataElement() {
    }

    public FloatDataElement(XmlReader reader) {
        super(reader);
    }
}
