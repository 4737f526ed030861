package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's FontPropertiesSource element (not in the tree): kept and written back as read (see AnyElementData). */
public class FontPropertiesSource extends AnyElementData {
    public FontPropertiesSource() {
    }

    public FontPropertiesSource(XmlReader reader) {
        super(reader);
    }
}
