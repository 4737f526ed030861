package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's ChartSpaceElementData element (not in the tree): kept and written back as read (see AnyElementData). */
public class ChartSpaceElementData extends AnyElementData {
    public ChartSpaceElementData() {
    }

    public ChartSpaceElementData(XmlReader reader) {
        super(reader);
    }

    public ExtensibleElementData getExtLst() {
        return typedChild("extLst", ExtensibleElementData.class);
    }

    public ShapeProperties getShapeProperties() {
        return typedChild("spPr", ShapeProperties.class);
    }
}
