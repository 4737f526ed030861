package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's TargetRangeElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class TargetRangeElement extends AnyElementData {
    public TargetRangeElement() {
    }

    public TargetRangeElement(XmlReader reader) {
        super(reader);
    }
}
