package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's ChartPointsHelper element (not in the tree), the extraClrScheme child of the extra color
 *  scheme list: kept and written back as read (see AnyElementData). */
public class ChartPointsHelper extends AnyElementData {
    public ChartPointsHelper() {
    }

    public ChartPointsHelper(XmlReader reader) {
        super(reader);
    }

    public String getFontScheme() {
        String v = attributeValue("fontScheme");
        return v;
    }

    public abstract static class AppendDelegate extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class ElementFactory extends com.aspose.slides.ms.System.Delegate {
        public abstract ChartPointsHelper create();
    }
}
