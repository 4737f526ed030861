package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's RenderContext element (not in the tree): kept and written back as read (see AnyElementData). */
public class RenderContext extends AnyElementData {
    public RenderContext() {
    }

    public RenderContext(XmlReader reader) {
        super(reader);
    }

    /** The meth attribute as a mode: 0 cycle, 1 withinLinear, 2 acrossLinear, 3 withinLinearReversed, 4 acrossLinearReversed. */
    public int getColorMode() {
        String meth = attributeValue("meth");
        if ("withinLinear".equals(meth)) return 1;
        if ("acrossLinear".equals(meth)) return 2;
        if ("withinLinearReversed".equals(meth)) return 3;
        if ("acrossLinearReversed".equals(meth)) return 4;
        return 0;
    }

    /** The color children in document order (variations and extensions left out). */
    public NamedValue[] getNamedValues() {
        return namedChildren("variation", "extLst");
    }

    /** The variation children in document order. */
    public ColorModifier[] getModifiers() {
        return typedChildren("variation", ColorModifier.class);
    }
}
