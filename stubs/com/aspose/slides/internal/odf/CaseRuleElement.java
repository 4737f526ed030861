package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's CaseRuleElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class CaseRuleElement extends AnyElementData {
    public CaseRuleElement() {
    }

    public CaseRuleElement(XmlReader reader) {
        super(reader);
    }
}
