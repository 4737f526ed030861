package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's HyperlinkBehaviourMeta element (not in the tree): kept and written back as read (see AnyElementData). */
public class HyperlinkBehaviourMeta extends AnyElementData {
    public HyperlinkBehaviourMeta() {
    }

    public HyperlinkBehaviourMeta(XmlReader reader) {
        super(reader);
    }
}
