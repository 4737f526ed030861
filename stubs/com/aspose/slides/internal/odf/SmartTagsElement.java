package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's SmartTagsElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class SmartTagsElement extends AnyElementData {
    public SmartTagsElement() {
    }

    public SmartTagsElement(XmlReader reader) {
        super(reader);
    }
}
