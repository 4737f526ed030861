package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's PrintSettingsElement element (not in the tree): kept and written back as read (UnsupportedOuterXmlElementData). */
public class PrintSettingsElement extends UnsupportedOuterXmlElementData {
    public PrintSettingsElement() {
    }

    public PrintSettingsElement(XmlReader reader) {
        super(reader);
    }
}
