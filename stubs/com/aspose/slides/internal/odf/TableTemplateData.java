package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's TableTemplateData element (not in the tree): kept and written back as read (see AnyElementData). */
public class TableTemplateData extends AnyElementData {
    public TableTemplateData() {
    }

    public TableTemplateData(XmlReader reader) {
        super(reader);
    }

    /** The display-name attribute, or null. */
    public String getDisplayName() {
        return attributeValue("displayName");
    }
}
