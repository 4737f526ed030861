package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's LayoutPart element (not in the tree): kept and written back as read (see AnyElementData). */
public class LayoutPart extends AnyElementData {
    public LayoutPart() {
    }

    public LayoutPart(XmlReader reader) {
        super(reader);
    }

    public ExtensibleElementData getExtLst() {
        return typedChild("extLst", ExtensibleElementData.class);
    }

    public BackgroundFormattingParser getFormatting() {
        return typedChild("formatting", BackgroundFormattingParser.class);
    }

    /** The spPr child. */ public ShapeProperties getSpPr() { return typedChild("spPr", ShapeProperties.class); }

    /** The a:ln child. */ public LineProperties getLine() { return typedChild("ln", LineProperties.class); }
}
