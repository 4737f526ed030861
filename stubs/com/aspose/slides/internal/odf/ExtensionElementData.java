package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's ExtensionElementData element (not in the tree): an XML fragment kept and written back as read (XmlFragmentElementData). */
public class ExtensionElementData extends XmlFragmentElementData {
    public ExtensionElementData() {
    }

    public ExtensionElementData(XmlReader reader) {
        super(reader);
    }
}
