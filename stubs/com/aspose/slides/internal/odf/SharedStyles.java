package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's SharedStyles element (not in the tree): kept and written back as read (see AnyElementData). */
public class SharedStyles extends AnyElementData {
    public SharedStyles() {
    }

    public SharedStyles(XmlReader reader) {
        super(reader);
    }
}
