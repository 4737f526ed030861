package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's ExtensionListE2o element (not in the tree): kept and written back as read (see AnyElementData). */
public class ExtensionListE2o extends AnyElementData {
    public ExtensionListE2o() {
    }

    public ExtensionListE2o(XmlReader reader) {
        super(reader);
    }
}
