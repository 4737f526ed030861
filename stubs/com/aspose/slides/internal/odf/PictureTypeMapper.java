package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's PictureTypeMapper element (not in the tree): kept and written back as read (see AnyElementData). */
public class PictureTypeMapper extends AnyElementData {
    public PictureTypeMapper() {
    }

    public PictureTypeMapper(XmlReader reader) {
        super(reader);
    }
}
