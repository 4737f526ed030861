package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's BandFormats element (not in the tree): kept and written back as read (UnsupportedOuterXmlElementData). */
public class BandFormats extends UnsupportedOuterXmlElementData {
    public BandFormats() {
    }

    public BandFormats(XmlReader reader) {
        super(reader);
    }
}
