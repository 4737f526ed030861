package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's ScaleElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class ScaleElement extends AnyElementData {
    public ScaleElement() {
    }

    public ScaleElement(XmlReader reader) {
        super(reader);
    }
}
