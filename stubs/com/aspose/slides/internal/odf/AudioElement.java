package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's AudioElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class AudioElement extends AnyElementData {
    public AudioElement() {
    }

    public AudioElement(XmlReader reader) {
        super(reader);
    }
}
