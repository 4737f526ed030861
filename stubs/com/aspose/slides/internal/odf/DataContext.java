package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's DataContext element (not in the tree): kept and written back as read (see AnyElementData). */
public class DataContext extends AnyElementData {
    public DataContext() {
    }

    public DataContext(XmlReader reader) {
        super(reader);
    }
}
