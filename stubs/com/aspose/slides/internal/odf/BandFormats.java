package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's BandFormats element (not in the tree): kept and written back as read (see AnyElementData). */
public class BandFormats extends AnyElementData {
    public BandFormats() {
    }

    public BandFormats(XmlReader reader) {
        super(reader);
    }
}
