package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's OfficeArtExtension element (not in the tree): kept and written back as read (see AnyElementData). */
public class OfficeArtExtension extends AnyElementData {
    public OfficeArtExtension() {
    }

    public OfficeArtExtension(XmlReader reader) {
        super(reader);
    }
}
