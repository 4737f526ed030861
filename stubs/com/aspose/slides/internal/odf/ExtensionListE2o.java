package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's ExtensionListE2o element (not in the tree): an extension list (ExtensionList). */
public class ExtensionListE2o extends ExtensionList {
    public ExtensionListE2o() {
    }

    public ExtensionListE2o(XmlReader reader) {
        super(reader);
    }
}
