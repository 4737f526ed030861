package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's PictureOptionsElementData element (not in the tree): kept and written back as read (see AnyElementData). */
public class PictureOptionsElementData extends AnyElementData {
    public PictureOptionsElementData() {
    }

    public PictureOptionsElementData(XmlReader reader) {
        super(reader);
    }
}
