package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's DefaultTextStyle element (not in the tree): kept and written back as read (see AnyElementData). */
public class DefaultTextStyle extends AnyElementData {
    public DefaultTextStyle() {
    }

    public DefaultTextStyle(XmlReader reader) {
        super(reader);
    }
}
