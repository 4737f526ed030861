package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's ThemeSettings element (not in the tree): kept and written back as read (see AnyElementData). */
public class ThemeSettings extends AnyElementData {
    public ThemeSettings() {
    }

    public ThemeSettings(XmlReader reader) {
        super(reader);
    }
}
