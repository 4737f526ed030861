package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's Area3DChartData element (not in the tree): kept and written back as read (see AnyElementData). */
public class Area3DChartData extends AnyElementData {
    public Area3DChartData() {
    }

    public Area3DChartData(XmlReader reader) {
        super(reader);
    }

    public GroupingElement getGrouping() {
        return typedChild("grouping", GroupingElement.class);
    }
}
