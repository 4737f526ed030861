package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's OfficeArtExtension element (not in the tree): an XML fragment kept and written back as read (XmlFragmentElementData). */
public class OfficeArtExtension extends XmlFragmentElementData {
    public OfficeArtExtension() {
    }

    public OfficeArtExtension(XmlReader reader) {
        super(reader);
    }
}
