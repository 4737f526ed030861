package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's AreaChartData element (not in the tree): kept and written back as read (see AnyElementData). */
public class AreaChartData extends AnyElementData {
    public AreaChartData() {
    }

    public AreaChartData(XmlReader reader) {
        super(reader);
    }

    public GroupingElement getGrouping() {
        return typedChild("grouping", GroupingElement.class);
    }
}
