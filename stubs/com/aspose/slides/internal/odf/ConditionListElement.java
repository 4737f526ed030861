package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's ConditionListElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class ConditionListElement extends AnyElementData {
    public ConditionListElement() {
    }

    public ConditionListElement(XmlReader reader) {
        super(reader);
    }
}
