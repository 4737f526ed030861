package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's FinalDataElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class FinalDataElement extends AnyElementData {
    public FinalDataElement() {
    }

    public FinalDataElement(XmlReader reader) {
        super(reader);
    }
}
