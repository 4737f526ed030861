package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's PageLayoutData element (not in the tree): kept and written back as read (see AnyElementData). */
public class PageLayoutData extends AnyElementData {
    public PageLayoutData() {
    }

    public PageLayoutData(XmlReader reader) {
        super(reader);
    }

    /** The page-layout-properties child, or null. */
    public PageLayoutProperties getProperties() {
        return typedChild("page-layout-properties", PageLayoutProperties.class);
    }
}
