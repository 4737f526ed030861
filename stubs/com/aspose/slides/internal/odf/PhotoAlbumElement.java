package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's PhotoAlbumElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class PhotoAlbumElement extends AnyElementData {
    public PhotoAlbumElement() {
    }

    public PhotoAlbumElement(XmlReader reader) {
        super(reader);
    }
}
