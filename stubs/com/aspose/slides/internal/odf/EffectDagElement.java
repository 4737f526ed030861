package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's EffectDagElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class EffectDagElement extends AnyElementData {
    public EffectDagElement() {
    }

    public EffectDagElement(XmlReader reader) {
        super(reader);
    }
}
