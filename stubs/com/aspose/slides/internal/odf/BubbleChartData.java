package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's BubbleChartData element (not in the tree): kept and written back as read (see AnyElementData). */
public class BubbleChartData extends AnyElementData {
    public BubbleChartData() {
    }

    public BubbleChartData(XmlReader reader) {
        super(reader);
    }
}
