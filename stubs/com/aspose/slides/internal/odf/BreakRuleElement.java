package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's BreakRuleElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class BreakRuleElement extends AnyElementData {
    public BreakRuleElement() {
    }

    public BreakRuleElement(XmlReader reader) {
        super(reader);
    }
}
