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

    /** The ptLst child (the points of the data model). */
    public PtListElementData getStyleDefinitions() {
        return typedChild("ptLst", PtListElementData.class);
    }

    /** The cxnLst child (the connections between points). */
    public CxnListData getConnectionDefinitions() {
        return typedChild("cxnLst", CxnListData.class);
    }

    /** Adds a new bg child in place of any held, as getFormatting reads it. */
    public BackgroundFormattingParser.EffectFactory getFallbackFormatting() {
        return new BackgroundFormattingParser.EffectFactory() {
            @Override
            public BackgroundFormattingParser create() {
                BackgroundFormattingParser bg = new BackgroundFormattingParser();
                setTypedChild("dgm", "bg", bg);
                return bg;
            }
        };
    }

    /** The whole child (line and effects of the whole diagram). */
    public EffectFormatting getLineFormatting() {
        return typedChild("whole", EffectFormatting.class);
    }

    /** Adds a new whole child in place of any held, as getLineFormatting reads it. */
    public EffectFormatting.FactoryBase getParagraphFormatting() {
        return new EffectFormatting.FactoryBase() {
            @Override
            public EffectFormatting create() {
                EffectFormatting whole = new EffectFormatting();
                setTypedChild("dgm", "whole", whole);
                return whole;
            }
        };
    }
}
