package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's ListenerElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class ListenerElement extends AnyElementData {
    public ListenerElement() {
    }

    public ListenerElement(XmlReader reader) {
        super(reader);
    }
}
