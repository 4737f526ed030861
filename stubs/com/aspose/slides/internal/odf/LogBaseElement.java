package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's LogBaseElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class LogBaseElement extends AnyElementData {
    public LogBaseElement() {
    }

    public LogBaseElement(XmlReader reader) {
        super(reader);
    }
}
