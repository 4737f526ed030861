package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's RunPropertiesElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class RunPropertiesElement extends AnyElementData {
    public RunPropertiesElement() {
    }

    public RunPropertiesElement(XmlReader reader) {
        super(reader);
    }
}
