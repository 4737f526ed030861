package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's ExtraColorSchemeElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class ExtraColorSchemeElement extends AnyElementData {
    public ExtraColorSchemeElement() {
    }

    public ExtraColorSchemeElement(XmlReader reader) {
        super(reader);
    }

    public String getFontScheme() {
        String v = attributeValue("fontScheme");
        return v;
    }
}
