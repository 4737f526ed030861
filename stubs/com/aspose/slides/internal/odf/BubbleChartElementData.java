package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's BubbleChartElementData element (not in the tree): kept and written back as read (see AnyElementData). */
public class BubbleChartElementData extends AnyElementData {
    public BubbleChartElementData() {
    }

    public BubbleChartElementData(XmlReader reader) {
        super(reader);
    }

    public BooleanElementParser getBubble3D() {
        return typedChild("bubble3D", BooleanElementParser.class);
    }

    /** The c:ser children in document order. */
    public BubbleSeriesElement[] getSeries() {
        return typedChildren("ser", BubbleSeriesElement.class);
    }
}
