package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's PlotAreaElementData element (not in the tree): kept and written back as read (see AnyElementData). */
public class PlotAreaElementData extends AnyElementData {
    public PlotAreaElementData() {
    }

    public PlotAreaElementData(XmlReader reader) {
        super(reader);
    }

    public ExtensibleElementData getExtent() {
        return typedChild("extent", ExtensibleElementData.class);
    }

    /** The c:spPr child, or null. */ public ShapeProperties getSpPr() { return typedChild("spPr", ShapeProperties.class); }

    /** The c:spPr child, added empty when there is none. */ public ShapeProperties getOrCreateSpPr() { return new ChildProperty<ShapeProperties>(this, "c", "spPr", ShapeProperties.class).getOrCreate(); }
}
