package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's EnhancedGeometryElementData element (not in the tree): kept and written back as read (see AnyElementData). */
public class EnhancedGeometryElementData extends AnyElementData {
    public EnhancedGeometryElementData() {
    }

    public EnhancedGeometryElementData(XmlReader reader) {
        super(reader);
    }

    public String getPath() {
        String v = attributeValue("path");
        return v;
    }

    /** The draw:modifiers attribute (the adjustment values, space separated), or null. */ public String getModifiers() { return attributeValue("modifiers"); }
}
