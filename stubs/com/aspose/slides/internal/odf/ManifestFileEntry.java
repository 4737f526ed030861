package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's ManifestFileEntry element (not in the tree): kept and written back as read (see AnyElementData). */
public class ManifestFileEntry extends AnyElementData {
    public ManifestFileEntry() {
    }

    public ManifestFileEntry(XmlReader reader) {
        super(reader);
    }

    public void setFullPath(String value) {
        setAttributeValue("fullPath", value);
    }
}
