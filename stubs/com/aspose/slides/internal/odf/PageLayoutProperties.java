package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's page layout properties element (not in the tree): written from its caller, the ODP
 *  styles reader, which takes a page layout's size and orientation from it; kept and written back as read (see
 *  AnyElementData). */
public class PageLayoutProperties extends AnyElementData {
    public PageLayoutProperties() {
    }

    public PageLayoutProperties(XmlReader reader) {
        super(reader);
    }

    /** The fo:page-width length, or null. */
    public String getWidth() {
        return attributeValue("page-width");
    }

    /** The fo:page-height length, or null. */
    public String getHeight() {
        return attributeValue("page-height");
    }

    /** The style:print-orientation: 1 for "portrait", 0 otherwise. */
    public int getOrientation() {
        return "portrait".equals(attributeValue("print-orientation")) ? 1 : 0;
    }
}
