package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's ScatterChartData element (not in the tree): kept and written back as read (see AnyElementData). */
public class ScatterChartData extends AnyElementData {
    public ScatterChartData() {
    }

    public ScatterChartData(XmlReader reader) {
        super(reader);
    }

    /** The c:ser children, read as scatter series. */
    public ScatterSeriesParser[] getSeries() {
        return typedChildren("ser", ScatterSeriesParser.class);
    }

    /** The c:scatterStyle child. */ public SymbolElement getScatterStyle() { return typedChild("scatterStyle", SymbolElement.class); }
}
