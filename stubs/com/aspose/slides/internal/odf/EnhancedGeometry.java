package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's EnhancedGeometry element (not in the tree): kept and written back as read (see AnyElementData). */
public class EnhancedGeometry extends AnyElementData {
    public EnhancedGeometry() {
    }

    public EnhancedGeometry(XmlReader reader) {
        super(reader);
    }
}
