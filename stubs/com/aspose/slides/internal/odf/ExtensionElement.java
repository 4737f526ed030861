package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's ExtensionElement element (not in the tree): an XML fragment kept and written back as read (XmlFragmentElementData). */
public class ExtensionElement extends XmlFragmentElementData {
    public ExtensionElement() {
    }

    public ExtensionElement(XmlReader reader) {
        super(reader);
    }
}
