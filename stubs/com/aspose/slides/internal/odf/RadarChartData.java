package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's RadarChartData element (not in the tree): kept and written back as read (see AnyElementData). */
public class RadarChartData extends AnyElementData {
    public RadarChartData() {
    }

    public RadarChartData(XmlReader reader) {
        super(reader);
    }

    /** The c:radarStyle child. */ public IntValueElement4 getRadarStyle() { return typedChild("radarStyle", IntValueElement4.class); }
}
