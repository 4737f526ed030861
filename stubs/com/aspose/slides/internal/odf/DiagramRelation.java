package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's DiagramRelation element (not in the tree): kept and written back as read (see AnyElementData). */
public class DiagramRelation extends AnyElementData {
    public DiagramRelation() {
    }

    public DiagramRelation(XmlReader reader) {
        super(reader);
    }

    /** The srcId attribute (the connection's source point). */ public String getSourceId() { return attributeValue("srcId"); }

    /** The destId attribute (the connection's target point). */ public String getTargetId() { return attributeValue("destId"); }
}
