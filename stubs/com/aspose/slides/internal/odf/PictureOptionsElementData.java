package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's PictureOptionsElementData element (not in the tree): an XML fragment kept and written back as read (XmlFragmentElementData). */
public class PictureOptionsElementData extends XmlFragmentElementData {
    public PictureOptionsElementData() {
    }

    public PictureOptionsElementData(XmlReader reader) {
        super(reader);
    }
}
