package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's PhotoAlbumElement element (not in the tree): kept and written back as read (UnsupportedOuterXmlElementData). */
public class PhotoAlbumElement extends UnsupportedOuterXmlElementData {
    public PhotoAlbumElement() {
    }

    public PhotoAlbumElement(XmlReader reader) {
        super(reader);
    }
}
